/*
 * A singleton ValueEncoder whose class initializer finishes a nested descriptor: a PropertyTag of
 * 1, annotated with EncodedEvent and wrapped with positions 2 and 3. Its accept method never
 * returns normally.
 */
package unnamed;

public final class ChainedTypeAdapter implements ValueEncoder {

    public static final ChainedTypeAdapter INSTANCE = new ChainedTypeAdapter();

    static {
        Descriptors.finish(
            Descriptors.annotate(EncodedEvent.class,
                Descriptors.withPosition(
                    Descriptors.annotate(EncodedEvent.class,
                        Descriptors.withPosition(
                            Descriptors.annotate(EncodedEvent.class,
                                new PropertyTag(1)),
                            2)),
                    3)));
    }

    @Override
    public final void accept(Object value, Object context) {
        // Both branches throw. For a null value, `throw null` raises NullPointerException after
        // the context cast.
        if(value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
