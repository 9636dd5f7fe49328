/*
 * Owns one ScrollAnimationState for the life of the layout, so ScrollViewEvents can cast the view
 * to ScrollStateOwner and record where an animation stopped.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The scroll view layout whose animations ViewAnimatorListener follows. */
public class ScrollStateLayout extends FrameLayout implements ScrollStateOwner {
    private final ScrollAnimationState scrollState = new ScrollAnimationState();

    public ScrollStateLayout(Context context) {
        super(context);
    }

    @Override
    public ScrollAnimationState getReactScrollViewScrollState() {
        // Returns the same object on each call, so changes made through it persist.
        return scrollState;
    }
}
