package unnamed;

public final class IndexedConverters {
    /** Kind 2: an enum constant to its index; null stays null. */
    public static Object convert(int kind, Object value) {
        return value == null ? null : ((Enum<?>) value).ordinal();
    }
}
