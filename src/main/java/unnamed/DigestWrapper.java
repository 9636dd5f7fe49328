/*
 * Holds one MessageDigest, fixed at construction and publicly readable.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestWrapper {
    public final MessageDigest digest;

    public DigestWrapper(MessageDigest digest) {
        this.digest = digest;
    }
}
