package unnamed;

import java.util.Iterator;

/** Each of these throws; the caller's own throw after it is never reached. */
public final class Failures {
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    /** The failure for an element that was not expected, naming the next one. */
    public static IllegalArgumentException unexpected(Iterator iterator) {
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }
}
