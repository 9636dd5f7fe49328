/*
 * Routes animator callbacks to one of three behaviours chosen by kind, with the target cast to
 * match. Kind 0 sends a momentum-end scroll event and detaches itself once the animation ends or
 * is cancelled. Kind 1 keeps the target's scroll animation state flags up to date and sends scroll
 * events. Any other kind only runs a pending action when the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.widget.FrameLayout;

public final class ViewAnimatorListener implements Animator.AnimatorListener {
    /**
     * Selects the behaviour: 0 and 1 require a FrameLayout target (kind 1 one that is also a
     * ScrollStateOwner), and any other value requires a PendingAction target.
     */
    public final int kind;
    public final Object target;

    public ViewAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleCancel(Animator animator) {

    }

    private final void handleEnd(Animator animator) {

    }

    private final void handleStart(Animator animator) {

    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                // Cancel is treated like end for kind 0, so momentum end is still reported when
                // the animation is interrupted.
                FrameLayout frameLayout = (FrameLayout) this.target;
                ScrollViewEvents.dispatchScrollEvent(frameLayout, ScrollEventKind.MOMENTUM_END, 0.0f, 0.0f, false);
                // The listener removes itself, so the same animator does not send a second
                // momentum-end event.
                animator.removeListener(this);
                return;
            case 1:
                FrameLayout scrollLayout = (FrameLayout) this.target;
                ((ScrollStateOwner) scrollLayout).getReactScrollViewScrollState().canceled = true;
                ScrollViewEvents.handleAnimationStopped(scrollLayout);
                ScrollViewEvents.dispatchScrollEvent(scrollLayout, ScrollEventKind.SCROLL, 0.0f, 0.0f, true);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                FrameLayout frameLayout = (FrameLayout) this.target;
                ScrollViewEvents.dispatchScrollEvent(frameLayout, ScrollEventKind.MOMENTUM_END, 0.0f, 0.0f, false);
                animator.removeListener(this);
                return;
            case 1:
                FrameLayout scrollLayout = (FrameLayout) this.target;
                ((ScrollStateOwner) scrollLayout).getReactScrollViewScrollState().finished = true;
                ScrollViewEvents.handleAnimationStopped(scrollLayout);
                ScrollViewEvents.handleAnimationFinished(scrollLayout);
                ScrollViewEvents.dispatchScrollEvent(scrollLayout, ScrollEventKind.SCROLL, 0.0f, 0.0f, true);
                return;
            default:
                AppLog.log("ScreenFlashView", "ScreenFlash#apply: onAnimationEnd");
                ((PendingAction) this.target).run();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                // Both flags are reset when an animation starts, so the state from an earlier
                // animation cannot leak into this one.
                ScrollAnimationState reactScrollViewScrollState = ((ScrollStateOwner) ((FrameLayout) this.target)).getReactScrollViewScrollState();
                reactScrollViewScrollState.canceled = false;
                reactScrollViewScrollState.finished = false;
                return;
            default:
                return;
        }
    }
}
