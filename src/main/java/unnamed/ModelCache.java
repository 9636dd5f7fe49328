package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Model handles by key, made on first use; keeps at most max, dropping the least recently used. */
public final class ModelCache {
    private final Map<ModelKey, ModelHandle> handles;

    public ModelCache(int max) {
        handles = new LinkedHashMap<>(max, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<ModelKey, ModelHandle> eldest) {
                return size() > max;
            }
        };
    }

    public synchronized ModelHandle get(ModelKey key) {
        return handles.computeIfAbsent(key, ModelHandle::new);
    }
}
