package unnamed;

import android.view.GestureDetector;

/** The gesture listener of an AppEnvironment (kind 2); gestures keep the platform's handling. */
public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    final int kind;
    final AppEnvironment owner;

    public GestureHandler(int kind, AppEnvironment owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
