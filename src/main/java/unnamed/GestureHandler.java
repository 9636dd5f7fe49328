package unnamed;

import android.view.GestureDetector;

/** The gesture listener of an AppEnvironment (kind 2); gestures keep the platform's handling. */
public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    public GestureHandler(int kind, AppEnvironment owner) {
    }
}
