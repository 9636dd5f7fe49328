package unnamed;

public final class OverrideChecker {
    public OverrideChecker(OverrideMatchContext context) {
    }

    /**
     * Result code 1 when overriding may override overridden: the same name and the same sort of
     * callable (a member of the same kind, or neither a member); 0 otherwise.
     */
    public Result check(CallableDeclaration overriding, CallableDeclaration overridden, Object subclass, boolean checkReturnType) {
        return new Result(Equality.areEqual(overriding.name, overridden.name) && kind(overriding) == kind(overridden) ? 1 : 0);
    }

    private static int kind(CallableDeclaration declaration) {
        return declaration instanceof MemberDeclaration ? ((MemberDeclaration) declaration).kind() : -1;
    }

    public record Result(int resultCode) {
    }
}
