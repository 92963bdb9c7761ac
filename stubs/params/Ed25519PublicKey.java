// Stand-in for BouncyCastle's Ed25519PublicKeyParameters, verifying through the real key.
package params;

import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.math.ec.rfc8032.Ed25519;

public final class Ed25519PublicKey {
    public final Ed25519PublicKeyParameters key;

    public Ed25519PublicKey(Ed25519PublicKeyParameters key) {
        this.key = key;
    }

    public boolean verify(int length, byte[] context, byte[] message, byte[] signature) {
        // Fixed to plain Ed25519 at offset 0, where BouncyCastle rejects any non-null context.
        return key.verify(Ed25519.Algorithm.Ed25519, context, message, 0, length, signature, 0);
    }
}
