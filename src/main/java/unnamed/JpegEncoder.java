package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;

public final class JpegEncoder {
    /**
     * Converts the crop of the YUV_420_888 planes (Y, U, V) to RGB and compresses it as JPEG. The
     * pixels are not turned: the rotation stays with the caller's packet.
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
                float u = sample(planes[1], px / 2, py / 2) - 128;
                float v = sample(planes[2], px / 2, py / 2) - 128;
                colors[y * width + x] = Color.rgb(clamp(luma + 1.402f * v), clamp(luma - 0.344f * u - 0.714f * v), clamp(luma + 1.772f * u));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, out)) {
            throw new EncodingException("The bitmap could not be compressed to JPEG.");
        }
        return out.toByteArray();
    }

    static int sample(ImagePlane plane, int x, int y) {
        return plane.getBuffer().get(y * plane.getRowStride() + x * plane.getPixelStride()) & 0xff;
    }

    static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
