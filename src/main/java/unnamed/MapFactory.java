/*
 * Builds a LinkedHashMap from Kotlin pairs, keeping their order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class MapFactory {
    /** A map of the pairs, in their order. */
    public static <K, V> Map<K, V> of(Pair<? extends K, ? extends V>[] pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            // A repeated key keeps its first position in the order but takes the later value.
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
