/*
 * A singleton ValueEncoder whose class initializer finishes a descriptor: a FieldTag of 1,
 * attached to EncodedRecord with ordinal 2, then attached again. Its accept method throws for
 * every input, null or not.
 */
package unnamed;

public final class ThrowingTypeAdapter implements ValueEncoder {

    public static final ThrowingTypeAdapter INSTANCE = new ThrowingTypeAdapter();

    static {
        Descriptors.finish(
            Annotations.attach(
                EncodedRecord.class,
                Descriptors.withOrdinal(
                    Annotations.attach(
                        EncodedRecord.class,
                        new FieldTag(1)),
                    2)));
    }

    @Override
    public final void accept(Object value, Object context) {
        if(value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
