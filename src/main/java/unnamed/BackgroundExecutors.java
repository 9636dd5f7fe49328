/*
 * Shares one single-threaded executor, so queued tasks run one at a time in submission order on a
 * thread named "background".
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "background");
        // As a daemon thread it doesn't keep the JVM alive.
        thread.setDaemon(true);
        return thread;
    });

    public static Executor get() {
        return EXECUTOR;
    }
}
