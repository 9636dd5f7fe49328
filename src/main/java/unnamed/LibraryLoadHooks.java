package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LibraryLoadHooks {
    /** The registered listeners of native library loads, or null while none are. */
    public static final AtomicReference<LibraryLoadListener[]> listeners = new AtomicReference<>();
}
