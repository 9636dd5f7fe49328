/*
 * Told through notifyReady when a Loadable is ready.
 */
package unnamed;

public interface LoaderCallback {
    void notifyReady(Loadable loadable);
}
