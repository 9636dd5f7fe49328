/*
 * Bundles one captured image with what came with it: Exif data, format, size, crop, rotation, a
 * sensor transform and the capture result. All fields are final and the constructor sets each one
 * once.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

/** An image (a CameraImage or JPEG bytes) with what was captured along with it. */
public class ImagePacket {
    /**
     * Typed Object, so a reader must check whether it holds a CameraImage or a byte array before
     * casting.
     */
    public final Object data;
    public final ExifData exif;
    public final int format;
    public final Size size;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransform;
    public final CameraCaptureInfo captureResult;

    public ImagePacket(Object data, ExifData exif, int format, Size size, Rect cropRect, int rotationDegrees, Matrix sensorToBufferTransform, CameraCaptureInfo captureResult) {
        this.data = data;
        this.exif = exif;
        this.format = format;
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransform = sensorToBufferTransform;
        this.captureResult = captureResult;
    }
}
