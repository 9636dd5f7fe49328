/*
 * Class declaration identified only by its qualified name, which qualifiedName returns unchanged.
 */
package unnamed;

public class ClassDeclaration implements QualifiedDeclaration {
    private final String qualifiedName;

    public ClassDeclaration(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    @Override
    public String qualifiedName() {
        return qualifiedName;
    }
}
