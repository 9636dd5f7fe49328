package unnamed;

/** A suspended call's frame, resumed through invokeSuspend with the result it waited for. */
public abstract class ContinuationFrame {
    public final ContinuationFrame completion;

    public ContinuationFrame(ContinuationFrame completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
