/*
 * A single no-argument callback method, signal.
 */
package unnamed;

public interface Signal {
    void signal();
}
