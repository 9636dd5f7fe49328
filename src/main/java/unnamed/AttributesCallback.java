/*
 * Callback that receives a map of string attribute names to values.
 */
package unnamed;

import java.util.Map;

public interface AttributesCallback {
    void invoke(Map<String, String> attributes);
}
