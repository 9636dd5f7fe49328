/*
 * Each builder returns a new string. For example, annotate gives "String(d)" for String.class, and
 * withPosition(d, 3) gives "d at 3". finish appends the finished descriptor's text to the shared
 * registered list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds encoder descriptors as text and registers the finished ones. */
public final class Descriptors {
    public static final List<String> registered = new ArrayList<>();

    public static String annotate(Class type, Object descriptor) {
        return type.getSimpleName() + "(" + descriptor + ")";
    }

    public static String withPosition(Object descriptor, int position) {
        return descriptor + " at " + position;
    }

    public static String withOrdinal(Object descriptor, int ordinal) {
        return descriptor + " ordinal " + ordinal;
    }

    /**
     * Synchronized on the class, so concurrent finish calls append one at a time. String.valueOf
     * turns a null descriptor into "null".
     */
    public static synchronized void finish(Object descriptor) {
        registered.add(String.valueOf(descriptor));
    }
}
