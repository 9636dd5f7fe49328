/*
 * Builds a log message from the kind it inherits from MessageLambda and the stored error.
 */
package unnamed;

/** A MessageLambda that tells which lookup failed and why. */
public class ErrorMessageLambda extends MessageLambda {
    public final Throwable error;

    public ErrorMessageLambda(LogCategory category, int kind, Throwable error) {
        super(category, kind);
        this.error = error;
    }

    @Override
    public String invoke() {
        // Kinds 0, 18, 19 and 20 each pick a specific phrase, and any other kind gets the generic
        // one. For example, kind 19 with error message "x" gives "Timed out while reading the
        // advertising id: x". A null error message prints as "null".
        String what = kind == 0 ? "Amazon's advertising settings are missing"
            : kind == 18 ? "Google Play services are not available"
            : kind == 19 ? "Timed out" : kind == 20 ? "An I/O error occurred" : "An error occurred";
        return what + " while reading the advertising id: " + error.getMessage();
    }
}
