/*
 * A pixel (x, y) of one plane is at buffer index y * rowStride + x * pixelStride.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ImagePlane {
    int getRowStride();

    int getPixelStride();

    ByteBuffer getBuffer();
}
