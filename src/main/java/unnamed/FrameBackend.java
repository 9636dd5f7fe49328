/*
 * Bundles what drawing an animated image needs: a typed delegate, the decoded frame data, the
 * target bounds and a downscaling switch. All four are final, so different bounds need a new
 * backend.
 */
package unnamed;

import android.graphics.Rect;

public class FrameBackend {
    public final TypedDelegate delegate;
    public final AnimatedImageData imageData;
    public final Rect bounds;
    public final boolean downscaleFrames;

    public FrameBackend(TypedDelegate delegate, AnimatedImageData imageData, Rect bounds, boolean downscaleFrames) {
        this.delegate = delegate;
        this.imageData = imageData;
        this.bounds = bounds;
        this.downscaleFrames = downscaleFrames;
    }
}
