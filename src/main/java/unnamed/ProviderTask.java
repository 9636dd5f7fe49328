package unnamed;

/** Kind 3 (the only kind used): resets the provider's camera operating mode, on the camera executor. */
public class ProviderTask implements Runnable {
    private final CameraProviderState state;

    public ProviderTask(int kind, CameraProviderState state) {
        this.state = state;
    }

    @Override
    public void run() {
        state.cameraMode = 0;
    }
}
