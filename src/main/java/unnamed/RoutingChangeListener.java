/*
 * Forwards audio routing changes from the platform to a background executor on behalf of its
 * tracker, doing nothing when the tracker has no routing listener registered.
 */
package unnamed;

import android.media.AudioRouting;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
  public final AudioRoutingTracker owner;

  public RoutingChangeListener(AudioRoutingTracker owner) {
    this.owner = owner;
  }

  @Override
  public final void onRoutingChanged(AudioRouting audioRouting) {
    AudioRoutingTracker owner = this.owner;
    // With no listener on the tracker there is no one to notify, so no background task is queued.
    if (owner.routingListener == null) {
      return;
    }
    BackgroundExecutors.get().execute(new TaskRunnable(owner, 12, audioRouting));
  }
}
