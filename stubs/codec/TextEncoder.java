// Stand-in for BouncyCastle's BlockCipherPadding.
package codec;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * Lacks BouncyCastle's getPaddingName.
 */
public interface TextEncoder {
    /** addPadding */
    int pad(byte[] block, int offset);

    /** padCount */
    int unpad(byte[] block) throws InvalidCipherTextException;

    /** init */
    void setRandom(SecureRandom random);
}
