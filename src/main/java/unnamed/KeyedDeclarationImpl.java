/*
 * A KeyedDeclaration that only keeps the key it is given.
 */
package unnamed;

public class KeyedDeclarationImpl implements KeyedDeclaration {
    public final Object key;

    public KeyedDeclarationImpl(Object key) {
        this.key = key;
    }
}
