package unnamed;

/** A callable with a flag (such as expected rather than actual) that must agree for two to match. */
public class FlaggedDeclaration extends CallableDeclaration {
    private final boolean flag;

    public FlaggedDeclaration(String name, Declaration container, SourceInfo source, boolean flag) {
        super(name, container, source);
        this.flag = flag;
    }

    public boolean flag() {
        return flag;
    }
}
