package unnamed;

public final class NumberFailures {
    /** Throws IllegalArgumentException with the value appended to the message. */
    public static void failWithValue(String message, double value) {
        throw new IllegalArgumentException(message + value);
    }
}
