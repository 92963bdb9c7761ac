// Stand-in for BouncyCastle's Ed448PrivateKeyParameters, signing through the real key.
package params;

import org.bouncycastle.crypto.params.Ed448PrivateKeyParameters;
import org.bouncycastle.math.ec.rfc8032.Ed448;

public final class Ed448PrivateKey {
    public final Ed448PrivateKeyParameters key;

    public Ed448PrivateKey(Ed448PrivateKeyParameters key) {
        this.key = key;
    }

    public void sign(int length, byte[] context, byte[] message, byte[] signature) {
        // Fixed to Ed448 at offset 0, never the prehashed Ed448ph that the library also offers.
        key.sign(Ed448.Algorithm.Ed448, context, message, 0, length, signature, 0);
    }
}
