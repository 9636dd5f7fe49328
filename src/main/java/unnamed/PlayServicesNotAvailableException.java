/*
 * A checked exception that carries only a message.
 */
package unnamed;

public class PlayServicesNotAvailableException extends Exception {
    public PlayServicesNotAvailableException(String message) {
        super(message);
    }
}
