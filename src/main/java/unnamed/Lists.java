/*
 * listOf wraps one item in an immutable single-element list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Lists {
    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }
}
