/*
 * Supplies an object through get, which takes no arguments.
 */
package unnamed;

public interface InstanceProvider {
    Object get();
}
