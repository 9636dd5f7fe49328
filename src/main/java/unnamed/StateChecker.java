package unnamed;

/** Tells whether its pooled item has gone back to the pool, where it must not be used. */
public final class StateChecker {
    public volatile boolean released;

    public void check() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
