/*
 * Helpers to wrap a value in an ImmediateFuture and to tell whether the calling thread is the main
 * thread.
 */
package unnamed;

import android.os.Looper;

public final class AsyncUtils {
    public static PendingResult toResult(Object value) {
        return new ImmediateFuture(value);
    }

    public static boolean isMainThread() {
        // A thread with no Looper gets null here, so it counts as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
