/*
 * Supplies an object from create, which takes no arguments.
 */
package unnamed;

public interface InstanceFactory {
    Object create();
}
