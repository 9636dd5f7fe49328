/*
 * Marker interface with no methods, passed to ChainableBuilder.withObserver.
 */
package unnamed;

public interface ChangeObserver {
}
