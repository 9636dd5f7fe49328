/*
 * Receives two kinds of declaration errors: a class with unresolved supertypes, and a member whose
 * visibility can't be inferred.
 */
package unnamed;

import java.util.ArrayList;

public interface DeclarationErrorReporter {
    void reportUnresolvedHierarchy(ClassDeclaration declaration, ArrayList<?> unresolved);

    void reportCannotInferVisibility(MemberDeclaration declaration);
}
