package unnamed;

import android.os.Build;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The camera quirks of this device, decided from android.os.Build. */
public final class DeviceQuirkRegistry {
    /** Models whose display reports a smaller size than it has. */
    public static final List<String> SMALL_DISPLAY_MODELS = Arrays.asList("REDMI NOTE 8", "REDMI NOTE 7", "SM-A207M");

    /** Asks the device each time. */
    public static QuirkSet getQuirks() {
        List<Object> quirks = new ArrayList<>();
        if (SMALL_DISPLAY_MODELS.contains(Build.MODEL.toUpperCase(Locale.US))) {
            quirks.add(new SmallDisplaySizeQuirk());
        }
        return new QuirkSet(quirks);
    }
}
