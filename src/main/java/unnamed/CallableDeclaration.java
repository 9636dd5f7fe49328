package unnamed;

/** A function or property: its name, what declares it and where it is written. */
public class CallableDeclaration implements Declaration {
    public final String name;
    private final Declaration container;
    private final SourceInfo source;

    public CallableDeclaration(String name, Declaration container, SourceInfo source) {
        this.name = name;
        this.container = container;
        this.source = source;
    }

    public Declaration container() {
        return container;
    }

    public SourceInfo source() {
        return source;
    }
}
