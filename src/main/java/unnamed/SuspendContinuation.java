/*
 * Carries the suspended state of its owner's execute call: the spilled value holder, the last
 * result and a resume label. Resuming stores the result and calls execute again with this frame.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationFrame {
    public SpilledValue holder;
    public Object result;
    public int label;
    public final SuspendingSource owner;

    public SuspendContinuation(SuspendingSource owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of the label marks this frame as being resumed, so execute can tell
        // a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
