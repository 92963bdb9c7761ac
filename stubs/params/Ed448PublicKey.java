// Stand-in for BouncyCastle's Ed448PublicKeyParameters, verifying through the real key.
package params;

import org.bouncycastle.crypto.params.Ed448PublicKeyParameters;
import org.bouncycastle.math.ec.rfc8032.Ed448;

public final class Ed448PublicKey {
    public final Ed448PublicKeyParameters key;

    public Ed448PublicKey(Ed448PublicKeyParameters key) {
        this.key = key;
    }

    public boolean verify(int length, byte[] context, byte[] message, byte[] signature) {
        // Fixed to Ed448 at offset 0, never the prehashed Ed448ph that the library also offers.
        return key.verify(Ed448.Algorithm.Ed448, context, message, 0, length, signature, 0);
    }
}
