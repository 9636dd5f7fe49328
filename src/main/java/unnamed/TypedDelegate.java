/*
 * Holds only an integer kind, set once at construction.
 */
package unnamed;

public class TypedDelegate {
    public final int kind;

    public TypedDelegate(int kind) {
        this.kind = kind;
    }
}
