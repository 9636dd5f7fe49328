package unnamed;

/** Encodes a value into an EncoderContext. */
public interface ValueEncoder {
    void accept(Object value, Object context);
}
