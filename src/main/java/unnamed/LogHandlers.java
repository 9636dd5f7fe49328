/*
 * current always returns one shared LogHandler that keeps every default method, so entries go to
 * android.util.Log.
 */
package unnamed;

public final class LogHandlers {
    private static final LogHandler DEFAULT = new LogHandler() {
    };

    public static LogHandler current() {
        return DEFAULT;
    }
}
