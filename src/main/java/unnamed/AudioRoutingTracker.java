package unnamed;

import android.media.AudioRouting;

/** Follows an audio track's routing and tells its routing listener of each change. */
public final class AudioRoutingTracker {
    public AudioRouting.OnRoutingChangedListener routingListener;

    public void handleRoutingChanged(AudioRouting audioRouting) {
        AudioRouting.OnRoutingChangedListener listener = this.routingListener;
        if (listener != null) {
            listener.onRoutingChanged(audioRouting);
        }
    }
}
