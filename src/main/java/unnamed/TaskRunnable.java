/*
 * Runs one deferred call: run casts owner to AudioRoutingTracker and argument to AudioRouting and
 * hands the routing over, so any other types throw ClassCastException.
 */
package unnamed;

import android.media.AudioRouting;

/** Kind 12 runs the owner's handling of a routing change. */
public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final Object argument;

    public TaskRunnable(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        ((AudioRoutingTracker) owner).handleRoutingChanged((AudioRouting) argument);
    }
}
