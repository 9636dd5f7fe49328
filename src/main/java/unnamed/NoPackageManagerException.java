/*
 * A checked exception with no message or cause.
 */
package unnamed;

public class NoPackageManagerException extends Exception {
}
