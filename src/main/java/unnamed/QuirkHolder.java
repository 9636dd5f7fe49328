package unnamed;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

/** The JPEG quirk of the device, or null. */
public class QuirkHolder {
    public final IncorrectJpegMetadataQuirk quirk;

    public QuirkHolder(IncorrectJpegMetadataQuirk quirk) {
        this.quirk = quirk;
    }
}
