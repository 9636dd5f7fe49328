package unnamed;

/** Builds pool items; kind 18 builds LockableResource. */
public final class IndexedFactory {
    public IndexedFactory(int kind) {
    }

    public PoolItem create() {
        return new LockableResource();
    }
}
