package unnamed;

import android.view.View;
import java.lang.reflect.Method;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ReflectionHelpers {
    /** View.onVisibilityAggregated(boolean), looked up once; null where the platform lacks it. */
    public static final Lazy<Method> booleanSetter = LazyKt.lazy(() -> {
        try {
            return View.class.getMethod("onVisibilityAggregated", boolean.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    });
}
