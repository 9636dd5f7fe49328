/*
 * Appends the int and the closing char to the caller's own builder, then returns all of its text.
 */
package unnamed;

public final class StringBuilders {
    public static String appendAndClose(StringBuilder sb, int value, char close) {
        return sb.append(value).append(close).toString();
    }
}
