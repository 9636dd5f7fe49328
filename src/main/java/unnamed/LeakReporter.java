/*
 * Reports a managed reference with a stack trace, and has a separate prepare step.
 */
package unnamed;

public interface LeakReporter {
    void reportLeak(ManagedReference reference, Throwable stack);

    void prepare();
}
