/*
 * A PendingResult that is already completed with its constructor's value; EMPTY holds null.
 */
package unnamed;

public class ImmediateFuture extends PendingResult {
    public static final PendingResult EMPTY = new ImmediateFuture(null);

    public ImmediateFuture(Object value) {
        complete(value);
    }
}
