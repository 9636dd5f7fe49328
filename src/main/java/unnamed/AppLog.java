/*
 * Writes the message to the Android log at debug level under the tag.
 */
package unnamed;

import android.util.Log;

public final class AppLog {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
