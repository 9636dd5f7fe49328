/*
 * Substring test, where a null text or a null part throws NullPointerException.
 */
package unnamed;

public final class StringChecks {
    public static boolean contains(String text, String part) {
        return text.contains(part);
    }
}
