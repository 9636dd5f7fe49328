/*
 * Throws an IllegalArgumentException with no message when the condition is false; true returns
 * quietly.
 */
package unnamed;

public final class Checks {
    public static void checkArgument(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }
}
