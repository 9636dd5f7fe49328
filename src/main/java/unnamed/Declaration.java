/*
 * Marker interface with no methods, implemented by CallableDeclaration.
 */
package unnamed;

public interface Declaration {
}
