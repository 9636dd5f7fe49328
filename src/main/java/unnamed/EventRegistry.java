package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventRegistry {
    /** Normalized event ids by the id they were made from, shared by all events. */
    public static final Map<String, String> entries = new ConcurrentHashMap<>();
}
