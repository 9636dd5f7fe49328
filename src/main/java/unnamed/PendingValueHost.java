package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds a value; a changed pending value is flushed by refreshing through the listener. */
public class PendingValueHost {
    public final AtomicReference<Integer> pendingValue = new AtomicReference<>();
    public int value;
    private final Runnable onRefresh;

    public PendingValueHost(int value, Runnable onRefresh) {
        this.value = value;
        this.onRefresh = onRefresh;
    }

    public int currentValue() {
        return value;
    }

    public void refresh() {
        onRefresh.run();
    }
}
