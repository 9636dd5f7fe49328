package unnamed;

import java.util.Locale;

public final class EventNames {
    /** The id without surrounding blanks, in lower case. */
    public static String normalize(String id) {
        return EventRegistry.entries.computeIfAbsent(id, raw -> raw.trim().toLowerCase(Locale.ROOT));
    }
}
