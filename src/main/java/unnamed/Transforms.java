package unnamed;

import android.graphics.RectF;

public final class Transforms {
    public static final RectF UNIT_RECT = new RectF(0, 0, 1, 1);
}
