package unnamed;

/** The two callables being matched, and whether copies of one declaration may match. */
public final class OverrideMatchContext {
    public final CallableDeclaration first;
    public final CallableDeclaration second;
    public final boolean allowCopies;

    public OverrideMatchContext(CallableDeclaration first, CallableDeclaration second, boolean allowCopies) {
        this.first = first;
        this.second = second;
        this.allowCopies = allowCopies;
    }
}
