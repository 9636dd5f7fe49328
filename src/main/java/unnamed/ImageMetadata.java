/*
 * Wraps two lazily computed facts about one image file: whether its Exif orientation swaps width
 * and height, and its bounds from a bounds-only decode. Neither reads the file until its value is
 * first requested, and each keeps its result for later calls. Failures surface only when a value
 * is requested, not at construction.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import kotlin.Lazy;
import kotlin.LazyKt;

/** An image file's bounds and whether its Exif orientation turns it a quarter, each read on first use. */
public final class ImageMetadata {
    public final Lazy<Boolean> rotated;
    public final Lazy<BitmapFactory.Options> options;

    public ImageMetadata(File file) {
        rotated = LazyKt.lazy(() -> {
            try {
                int orientation = new ExifInterface(file.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                // Orientations 5 to 8 (transpose, rotate 90, transverse, rotate 270) turn the
                // image a quarter. So 6 gives true and 3 (rotate 180) gives false, and a missing
                // tag reads as normal, which is 1.
                return orientation >= ExifInterface.ORIENTATION_TRANSPOSE && orientation <= ExifInterface.ORIENTATION_ROTATE_270;
            } catch (IOException e) {
                // The lambda can't throw a checked IOException, so it is rethrown unchecked from
                // rotated.getValue().
                throw new UncheckedIOException(e);
            }
        });
        options = LazyKt.lazy(() -> {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // With inJustDecodeBounds, decodeFile decodes no pixels and only fills in the size and
            // type fields of these options.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), bounds);
            return bounds;
        });
    }
}
