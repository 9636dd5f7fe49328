package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A camera runtime: state 1 uninitialized, 2 initializing, 3 failed initializing, 4 initialized,
 * 5 shut down. Retry callbacks go to its handler on the worker thread with the token "retry_token".
 */
public class CameraRuntime {
    public final Object stateLock = new Object();
    public int state;
    public final CameraBackend backend;
    public final HandlerThread workerThread = new HandlerThread("CameraX-scheduler");
    public final Handler handler;
    public PendingResult shutdownFuture;

    public CameraRuntime(CameraBackend backend, int state) {
        this.backend = backend;
        this.state = state;
        workerThread.start();
        handler = new Handler(workerThread.getLooper());
    }

    public static void release(HandlerThread thread) {
        thread.quitSafely();
    }
}
