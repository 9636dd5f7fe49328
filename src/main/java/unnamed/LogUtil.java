/*
 * Formats the message with String.format and writes it as an Android warning.
 */
package unnamed;

import android.util.Log;

public final class LogUtil {
    public static void warn(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }
}
