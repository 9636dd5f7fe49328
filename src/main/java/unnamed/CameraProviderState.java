/*
 * Mutable state of a camera provider. configure sets its runtime and context; the rest is init and
 * shutdown futures, a map from string keys to cameras, a set of active keys and a list of use
 * cases. lock is a plain monitor object. cameraMode is volatile, so a write on one thread is seen
 * by reads on others.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CameraProviderState {
    public final Object lock = new Object();
    public Object runtime;
    public Context context;
    public PendingResult initFuture;
    public PendingResult shutdownFuture;
    public final Map<String, Object> cameraMap = new HashMap<>();
    public final Set<Object> activeKeys = new HashSet<>();
    public final ArrayList<Object> useCases = new ArrayList<>();
    public volatile int cameraMode;

    /** Sets the provider up on the runtime and context (null and null leave it unset). */
    public void configure(CameraRuntime runtime, Context context) {
        // The runtime is stored as a plain Object, so later users must cast it back to
        // CameraRuntime.
        this.runtime = runtime;
        this.context = context;
    }
}
