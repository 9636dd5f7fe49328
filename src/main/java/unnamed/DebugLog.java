/*
 * Writes a warning with the given throwable to the Android log under the tag.
 */
package unnamed;

import android.util.Log;

public final class DebugLog {
    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
