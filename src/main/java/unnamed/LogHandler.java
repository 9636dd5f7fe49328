package unnamed;

import android.util.Log;

/** Writes the purchases log; by default to android.util.Log under the given tag. */
public interface LogHandler {
    default void debug(String tag, String message) {
        Log.d(tag, message);
    }

    default void info(String tag, String message) {
        Log.i(tag, message);
    }

    default void warn(String tag, String message) {
        Log.w(tag, message);
    }

    default void error(String message, Throwable error) {
        Log.e("[Purchases] - ERROR", message, error);
    }
}
