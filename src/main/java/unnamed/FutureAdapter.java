package unnamed;

public final class FutureAdapter {
    /** A future that the task completes. */
    public static PendingResult getFuture(CompleterTask task) {
        PendingResult future = new PendingResult();
        task.attach(future);
        return future;
    }
}
