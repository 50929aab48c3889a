/*
 * Builds a decrypting Cipher from the transformation and key algorithm named in StringConstants
 * and wraps the input in a CipherInputStream, so bytes are decrypted only as the caller reads
 * them.
 */
package codec;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

import app.util.StringConstants;

/** Decrypts a configuration stream with a key, as ConfigLoader.openEncryptedZip does. */
public final class CipherStreams {
    public static final CipherStreams INSTANCE = new CipherStreams();

    private CipherStreams() {
    }

    public static CipherInputStream decrypt(String key, InputStream stream) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(StringConstants.cipherTransformation);
        // The key's UTF-8 bytes are the raw key, so their count must be a size the algorithm
        // accepts, or init throws.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), StringConstants.keyAlgorithm));
        return new CipherInputStream(stream, cipher);
    }
}
