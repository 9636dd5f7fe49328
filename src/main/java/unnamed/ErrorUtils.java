package unnamed;

public final class ErrorUtils {
    /** Throws the failure unchecked; it never returns. */
    public static RuntimeException propagate(Throwable error) {
        throw new RuntimeException(error);
    }
}
