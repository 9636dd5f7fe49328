package unnamed;

/** Runs blocking I/O work; its callers are already off the main thread, so it runs at once. */
public final class IoRunner {
    public static void execute(Runnable task) {
        task.run();
    }
}
