/*
 * Creates an object, drawing what it needs from a DependencyContainer.
 */
package unnamed;

public interface DependencyProvider {
    Object provide(DependencyContainer container);
}
