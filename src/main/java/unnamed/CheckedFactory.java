/*
 * Factory whose create may fail with a GeneralSecurityException that callers must handle.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface CheckedFactory {
    Object create() throws GeneralSecurityException;
}
