/*
 * Marker interface that declares no methods and serves only as a shared type.
 */
package unnamed;

public interface Source {
}
