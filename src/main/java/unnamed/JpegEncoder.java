/*
 * Turns a YUV_420_888 camera image into JPEG bytes. Each pixel of the crop is converted to RGB,
 * and the result is compressed through a Bitmap. The rotation is written as an Exif orientation
 * tag by way of a temporary file, because ExifInterface saves attributes to a file.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class JpegEncoder {
    /**
     * Converts the crop of the YUV_420_888 planes (Y, U, V) to RGB and compresses it as JPEG. The
     * pixels are not turned: the rotation is written as the JPEG's Exif orientation.
     */
    public static byte[] encodeToJpeg(CameraImage image, Rect crop, int quality, int rotationDegrees) throws EncodingException {
        ImagePlane[] planes = image.getPlanes();
        int width = crop.width();
        int height = crop.height();
        int[] colors = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int px = crop.left + x;
                int py = crop.top + y;
                float luma = sample(planes[0], px, py);
                // U and V are subsampled two by two, so pixel (px, py) reads chroma at (px/2,
                // py/2); for example, pixel (5, 3) uses chroma sample (2, 1). Subtracting 128
                // centres chroma on zero.
                float u = sample(planes[1], px / 2, py / 2) - 128;
                float v = sample(planes[2], px / 2, py / 2) - 128;
                // Full-range YUV to RGB; for example, luma 100 with u = v = 0 gives gray (100,
                // 100, 100).
                colors[y * width + x] = Color.rgb(clamp(luma + 1.402f * v), clamp(luma - 0.344f * u - 0.714f * v), clamp(luma + 1.772f * u));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A failed compression throws rather than returning partial bytes.
        if (!Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, out)) {
            throw new EncodingException("The bitmap could not be compressed to JPEG.");
        }
        try {
            File file = File.createTempFile("encoded", ".jpg");
            try {
                Files.write(file.toPath(), out.toByteArray());
                ExifInterface exif = new ExifInterface(file.getPath());
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation(rotationDegrees)));
                exif.saveAttributes();
                return Files.readAllBytes(file.toPath());
            } finally {
                // Runs in finally, so the temporary file is removed whether the Exif write
                // succeeds or throws.
                file.delete();
            }
        } catch (IOException e) {
            throw new EncodingException("The Exif orientation could not be written.", e);
        }
    }

    /**
     * Only exactly 90, 180 and 270 map to rotations; any other value, such as 0, -90 or 360, gives
     * ORIENTATION_NORMAL.
     */
    static int orientation(int rotationDegrees) {
        switch (rotationDegrees) {
            case 90:
                return ExifInterface.ORIENTATION_ROTATE_90;
            case 180:
                return ExifInterface.ORIENTATION_ROTATE_180;
            case 270:
                return ExifInterface.ORIENTATION_ROTATE_270;
            default:
                return ExifInterface.ORIENTATION_NORMAL;
        }
    }

    static int sample(ImagePlane plane, int x, int y) {
        // The mask reads the byte as unsigned, so 0xF0 gives 240 rather than -16.
        return plane.getBuffer().get(y * plane.getRowStride() + x * plane.getPixelStride()) & 0xff;
    }

    static int clamp(float value) {
        // Rounds, then limits to 0..255; for example, 300.4 gives 255 and -3.6 gives 0.
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
