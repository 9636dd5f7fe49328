/*
 * Adds a suppressed exception but skips self-suppression, which Throwable.addSuppressed rejects
 * with IllegalArgumentException.
 */
package unnamed;

public final class ExceptionUtils {
    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }
}
