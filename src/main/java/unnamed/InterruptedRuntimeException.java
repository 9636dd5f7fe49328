/*
 * An unchecked exception that carries the given cause as its cause.
 */
package unnamed;

public class InterruptedRuntimeException extends RuntimeException {
    public InterruptedRuntimeException(Throwable cause) {
        super(cause);
    }
}
