/*
 * Holds a single executor, set once at construction and never replaced.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Where linked steps resume. */
public class StepContext {
    public final Executor executor;

    public StepContext(Executor executor) {
        this.executor = executor;
    }
}
