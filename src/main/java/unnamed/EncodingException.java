/*
 * Checked exception that carries a message and, optionally, the cause it wraps.
 */
package unnamed;

public class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
