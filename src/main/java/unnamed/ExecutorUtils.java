/*
 * Hands the task to the executor, which decides when and on which thread it runs.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorUtils {
    public static void execute(Executor executor, Runnable task) {
        executor.execute(task);
    }
}
