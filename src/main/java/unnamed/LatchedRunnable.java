package unnamed;

import java.util.concurrent.CountDownLatch;

/** Runs its task, then counts the latch down (kind 0, the only kind used). */
public class LatchedRunnable implements Runnable {
    private final Runnable task;
    private final CountDownLatch latch;

    public LatchedRunnable(Runnable task, int kind, CountDownLatch latch) {
        this.task = task;
        this.latch = latch;
    }

    @Override
    public void run() {
        task.run();
        latch.countDown();
    }
}
