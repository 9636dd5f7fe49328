package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The React Native release the app is built with; prerelease is null for a final release. */
public final class ReactNativeVersion {
    public static final Map<String, Object> values = new HashMap<>();

    static {
        values.put("major", 0);
        values.put("minor", 76);
        values.put("patch", 0);
        values.put("prerelease", null);
    }
}
