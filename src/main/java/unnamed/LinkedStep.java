package unnamed;

/** Resumes the next step in its context (kind 0, the only kind used). */
public class LinkedStep implements Step {
    public final Step next;
    public final StepContext context;

    public LinkedStep(Step next, int kind, StepContext context) {
        this.next = next;
        this.context = context;
    }

    @Override
    public void resume(Object value) {
        context.executor.execute(() -> next.resume(value));
    }
}
