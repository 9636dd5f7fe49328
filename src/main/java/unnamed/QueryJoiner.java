/*
 * Keeps a separator, and URL-encodes values as UTF-8.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class QueryJoiner {
    public final CharSequence separator;

    public QueryJoiner(CharSequence separator) {
        this.separator = separator;
    }

    /** URL-encodes the value's text as UTF-8. */
    public static String encode(Object value) throws UnsupportedEncodingException {
        // String.valueOf makes null the text "null", and URLEncoder writes a space as +.
        return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }
}
