/*
 * Holds only an integer kind, fixed at construction.
 */
package unnamed;

public class TaskFactory {
    public final int kind;

    public TaskFactory(int kind) {
        this.kind = kind;
    }
}
