package unnamed;

import java.util.ArrayDeque;

/** Hands out items built by its factory and keeps up to maxSize released ones for reuse. */
public final class ObjectPool {
    public final int maxSize;
    public final IndexedFactory factory;
    private final ArrayDeque<PoolItem> free = new ArrayDeque<>();

    public ObjectPool(int maxSize, IndexedFactory factory) {
        this.maxSize = maxSize;
        this.factory = factory;
    }

    public synchronized PoolItem acquire() {
        PoolItem item = free.poll();
        if (item == null) {
            item = factory.create();
        }
        item.getVerifier().released = false;
        return item;
    }

    public synchronized void release(PoolItem item) {
        item.getVerifier().released = true;
        if (free.size() < maxSize) {
            free.push(item);
        }
    }
}
