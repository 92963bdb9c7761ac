// Stand-in for BouncyCastle's Ed25519PrivateKeyParameters, signing through the real key.
package params;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.math.ec.rfc8032.Ed25519;

public final class Ed25519PrivateKey {
    public final Ed25519PrivateKeyParameters key;

    public Ed25519PrivateKey(Ed25519PrivateKeyParameters key) {
        this.key = key;
    }

    public void sign(int length, byte[] context, byte[] message, byte[] signature) {
        // Fixed to plain Ed25519 at offset 0, where BouncyCastle rejects any non-null context.
        key.sign(Ed25519.Algorithm.Ed25519, context, message, 0, length, signature, 0);
    }
}
