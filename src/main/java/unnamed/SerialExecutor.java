/*
 * Queues tasks and hands them to the wrapped executor one at a time; each task schedules the next
 * when it ends.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs submitted tasks one at a time, in order, on the given executor. */
public class SerialExecutor implements Executor {
    final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    final Executor executor;
    Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    public static void submit(SerialExecutor serial, Runnable task) {
        serial.execute(task);
    }

    @Override
    public synchronized void execute(Runnable task) {
        // scheduleNext runs in finally, so a task that throws still lets the queue move on.
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                scheduleNext();
            }
        });
        // Starts the chain only when nothing is running; otherwise the running task's wrapper
        // picks up this task.
        if (active == null) {
            scheduleNext();
        }
    }

    synchronized void scheduleNext() {
        if ((active = tasks.poll()) != null) {
            executor.execute(active);
        }
    }
}
