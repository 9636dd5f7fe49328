/*
 * newScope returns a fresh ExecutionScope on every call.
 */
package unnamed;

public class ExecutionScope {
    public static ExecutionScope newScope() {
        return new ExecutionScope();
    }
}
