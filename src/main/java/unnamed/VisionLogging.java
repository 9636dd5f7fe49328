/*
 * format only prepends the prefix: with the shared logger, the message "x" becomes "[vision] x",
 * logged under the MobileVisionBase tag.
 */
package unnamed;

/** The vision code's log tag and message prefix. */
public final class VisionLogging {
    public static final VisionLogging logger = new VisionLogging("MobileVisionBase", "[vision] ");
    public final String tag;
    private final String prefix;

    public VisionLogging(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public String format(String message) {
        return prefix + message;
    }
}
