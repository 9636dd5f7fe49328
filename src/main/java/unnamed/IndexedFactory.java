package unnamed;

/** Builds pool items; kind 18 builds LockableResource. */
public final class IndexedFactory {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    public PoolItem create() {
        return new LockableResource();
    }
}
