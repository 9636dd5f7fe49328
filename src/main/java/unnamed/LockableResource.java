/*
 * Wraps a pooled resource handle and forwards its queries, while letting a lock hold off
 * recycling. A recycle request made while locked is only remembered, and unlock then performs it.
 * After recycling, the wrapped handle is dropped and this wrapper is returned to the shared pool
 * for reuse.
 */
package unnamed;

public final class LockableResource implements ResourceHandle, PoolItem {
    /**
     * A shared pool of wrappers, so a fresh wrapper is not allocated for each resource.
     */
    public static final ObjectPool pool = PoolFactory.create(20, new IndexedFactory(18));
    public final StateChecker verifier = new StateChecker();
    public ResourceHandle wrapped;
    public boolean locked;
    public boolean recyclePending;

    @Override
    public final synchronized void recycle() {
        this.verifier.check();
        this.recyclePending = true;
        // While locked, recycling is deferred; the pending flag stays set so that unlock can
        // finish it.
        if (!this.locked) {
            this.wrapped.recycle();
            // Clearing the reference before release keeps a pooled wrapper from holding a recycled
            // resource; forwarding calls made after this point have no handle to use.
            this.wrapped = null;
            pool.release(this);
        }
    }

    @Override
    public final Class getResourceClass() {
        return this.wrapped.getResourceClass();
    }

    @Override
    public final Object get() {
        return this.wrapped.get();
    }

    @Override
    public final int getSize() {
        return this.wrapped.getSize();
    }

    @Override
    public final StateChecker getVerifier() {
        return this.verifier;
    }

    public final synchronized void unlock() {
        this.verifier.check();
        if (!this.locked) {
            throw new IllegalStateException("Already unlocked");
        }
        this.locked = false;
        // A recycle that was requested during the lock runs now, inside the same synchronized
        // call.
        if (this.recyclePending) {
            this.recycle();
        }
    }
}
