/*
 * Receives an error as a numeric code, a message and a throwable.
 */
package unnamed;

public interface ErrorSink {
    void reportError(int code, String message, Throwable error);
}
