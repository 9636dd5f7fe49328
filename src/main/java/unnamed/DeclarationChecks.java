package unnamed;

public final class DeclarationChecks {
    /** A callable declared inside another callable is local and never matched. */
    public static boolean isSkipped(CallableDeclaration declaration) {
        return declaration.container() instanceof CallableDeclaration;
    }
}
