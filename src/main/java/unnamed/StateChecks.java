/*
 * Throws IllegalStateException with the given message, from checkState only when its condition is
 * false and from illegalState every time.
 */
package unnamed;

public final class StateChecks {
    public static void checkState(String message, boolean state) {
        if (!state) {
            illegalState(message);
        }
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
