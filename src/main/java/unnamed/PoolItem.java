/*
 * A pooled item; ObjectPool sets its verifier's released flag on acquire and on release.
 */
package unnamed;

public interface PoolItem {
    StateChecker getVerifier();
}
