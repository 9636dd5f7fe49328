/*
 * A checked exception that carries only a message.
 */
package unnamed;

public class ScanInterruptedException extends Exception {
    public ScanInterruptedException(String message) {
        super(message);
    }
}
