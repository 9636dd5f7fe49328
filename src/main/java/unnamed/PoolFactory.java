/*
 * Creates an ObjectPool of the given maximum size, whose items the factory builds.
 */
package unnamed;

public final class PoolFactory {
    public static ObjectPool create(int size, IndexedFactory factory) {
        return new ObjectPool(size, factory);
    }
}
