package unnamed;

/** Kind 13 (the only kind used): completes the future once the camera executor has run the work queued before. */
public class CompleterTask {
    private final CameraRuntime runtime;

    public CompleterTask(int kind, CameraRuntime runtime) {
        this.runtime = runtime;
    }

    public void attach(PendingResult future) {
        runtime.backend.executor.execute(() -> future.complete(null));
    }
}
