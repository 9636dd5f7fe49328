package unnamed;

/** A scroll view that keeps the state of its scroll animation. */
public interface ScrollStateOwner {
    ScrollAnimationState getReactScrollViewScrollState();
}
