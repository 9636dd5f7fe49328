package unnamed;

/** Kind 25 (the only kind used): unbinds the provider's use cases, on the main thread. */
public class TypedRunnable implements Runnable {
    private final CameraProviderState state;

    public TypedRunnable(int kind, CameraProviderState state) {
        this.state = state;
    }

    @Override
    public void run() {
        state.useCases.clear();
    }
}
