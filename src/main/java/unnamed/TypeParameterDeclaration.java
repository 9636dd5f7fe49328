/*
 * A type parameter identified by its position index and the declaration that contains it, both
 * fixed at construction.
 */
package unnamed;

public class TypeParameterDeclaration implements Declaration {
    public final int index;
    private final Declaration container;

    public TypeParameterDeclaration(Declaration container, int index) {
        this.container = container;
        this.index = index;
    }

    public Declaration container() {
        return container;
    }
}
