/*
 * Creates a FrameBackend that draws the animated image data into the given bounds.
 */
package unnamed;

import android.graphics.Rect;

public interface FrameBackendProvider {
    FrameBackend createAnimationBackend(AnimatedImageData imageData, Rect bounds);
}
