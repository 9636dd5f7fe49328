package unnamed;

/** A schema source of the runtime itself, told apart by its kind. */
public class BuiltInSchemaSource implements MessageSchemaSource {
    public static final BuiltInSchemaSource GENERATED = new BuiltInSchemaSource(0);
    public final int kind;

    public BuiltInSchemaSource(int kind) {
        this.kind = kind;
    }
}
