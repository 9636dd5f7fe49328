/*
 * Holds the ResolveKey it is created with.
 */
package unnamed;

public class ResolveContext {
    public final ResolveKey key;

    public ResolveContext(ResolveKey key) {
        this.key = key;
    }
}
