/*
 * concat appends each part in order through StringBuilder.append(Object), so a null part becomes
 * "null" and no parts give ""; join only delegates to concat.
 */
package unnamed;

public final class TextJoin {
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }
}
