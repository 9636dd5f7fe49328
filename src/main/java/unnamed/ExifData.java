package unnamed;

import android.media.ExifInterface;

/** The Exif tags an ExifReader read. */
public class ExifData {
    public final ExifInterface exif;

    public ExifData(ExifReader reader) {
        exif = reader.exif;
    }
}
