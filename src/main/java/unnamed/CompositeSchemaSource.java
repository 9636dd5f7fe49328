package unnamed;

/** Schema sources asked in array order. */
public class CompositeSchemaSource implements MessageSchemaSource {
    public MessageSchemaSource[] sources;
}
