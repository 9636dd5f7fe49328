package unnamed;

/** A suspending operation, entered again with its continuation frame when it resumes. */
public interface SuspendingSource {
    Object execute(Object argument, ContinuationFrame continuation);
}
