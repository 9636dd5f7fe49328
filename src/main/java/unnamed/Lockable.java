/*
 * Exposes lock and unlock, with no arguments or results.
 */
package unnamed;

public interface Lockable {
    void lock();

    void unlock();
}
