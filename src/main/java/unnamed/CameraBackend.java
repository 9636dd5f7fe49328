/*
 * Holds the executor that camera work runs on; CompleterTask queues future completions there.
 */
package unnamed;

import java.util.concurrent.Executor;

public class CameraBackend {
    public final Executor executor;

    public CameraBackend(Executor executor) {
        this.executor = executor;
    }
}
