package unnamed;

/** The two callables being matched, and whether copies of one declaration may match. */
public final class OverrideMatchContext {
    public OverrideMatchContext(CallableDeclaration first, CallableDeclaration second, boolean allowCopies) {
    }
}
