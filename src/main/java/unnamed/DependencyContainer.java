/*
 * Looks up dependencies by type in a fixed array of instances given at construction.
 */
package unnamed;

public final class DependencyContainer {
    private final Object[] instances;

    public DependencyContainer(Object... instances) {
        this.instances = instances;
    }

    /** The registered instance of the type, or null. */
    public Object get(Class<?> type) {
        // Scans in constructor order and returns the first instance of the type, so with two
        // matches the earlier one wins. Null entries never match, because isInstance(null) is
        // false.
        for (Object instance : instances) {
            if (type.isInstance(instance)) {
                return instance;
            }
        }
        return null;
    }
}
