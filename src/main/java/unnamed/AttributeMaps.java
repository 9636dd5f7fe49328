package unnamed;

import java.util.Collections;
import java.util.Map;

public final class AttributeMaps {
    /** The attributes as a map that can't be changed. */
    public static Map<String, String> wrap(Map<String, String> attributes) {
        return Collections.unmodifiableMap(attributes);
    }
}
