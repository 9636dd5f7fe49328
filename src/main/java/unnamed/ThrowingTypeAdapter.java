package unnamed;

public final class ThrowingTypeAdapter implements ValueEncoder {

    public static final ThrowingTypeAdapter INSTANCE = new ThrowingTypeAdapter();

    static {
        // Registers the field descriptor, tag 1 at ordinal 2, once when the class loads.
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
    public final void accept(Object obj, Object obj2) {
        // Never returns normally. A null value throws NullPointerException and anything else
        // throws ClassCastException.
        if(obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
