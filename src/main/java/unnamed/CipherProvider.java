/*
 * Creates Cipher objects for one fixed transformation string, from a chosen security provider or
 * the platform's default.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class CipherProvider {
    public final String transformation;

    public CipherProvider(String transformation) {
        this.transformation = transformation;
    }

    /** A null provider takes the platform's preferred one. */
    public Cipher createCipher(Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Each call returns a new, uninitialized Cipher. The null check matters because the
        // two-argument overload rejects a null provider. An unsupported transformation throws from
        // either branch.
        return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
    }
}
