package unnamed;

import java.util.HashMap;

/** Values bound by name. */
public class BindTarget {
    public final HashMap<String, Object> values = new HashMap<>();
}
