/*
 * Divides pixels by the system display density; for example, 30 px at density 3 gives 10.
 */
package unnamed;

import android.content.res.Resources;

public final class PixelConversion {
    public static float toDips(float pixels) {
        return pixels / Resources.getSystem().getDisplayMetrics().density;
    }
}
