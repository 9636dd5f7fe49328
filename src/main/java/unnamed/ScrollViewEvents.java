package unnamed;

import android.widget.FrameLayout;

import com.facebook.react.uimanager.events.EventDispatcher;

public final class ScrollViewEvents {
    public static void dispatchScrollEvent(FrameLayout view, ScrollEventKind kind, float xVelocity, float yVelocity, boolean userScroll) {
        EventDispatcher.dispatchEvent(new Object[] {view, kind, xVelocity, yVelocity, userScroll});
    }

    /** Keeps where the scroll animation stopped. */
    public static void handleAnimationStopped(FrameLayout view) {
        ScrollAnimationState state = ((ScrollStateOwner) view).getReactScrollViewScrollState();
        state.stoppedX = view.getScrollX();
        state.stoppedY = view.getScrollY();
    }

    /** An animation that ran to its end also ends the momentum scroll. */
    public static void handleAnimationFinished(FrameLayout view) {
        dispatchScrollEvent(view, ScrollEventKind.MOMENTUM_END, 0.0f, 0.0f, false);
    }
}
