package unnamed;

/** The outcome of a scroll view's scroll animation and where it stopped. */
public final class ScrollAnimationState {
    public boolean canceled;
    public boolean finished;
    public int stoppedX;
    public int stoppedY;
}
