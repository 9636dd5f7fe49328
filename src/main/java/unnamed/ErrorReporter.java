/*
 * Logs the exception at error level as a failed menu item click.
 */
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    public static void report(Exception e) {
        Log.e("ErrorReporter", "Menu item click failed", e);
    }
}
