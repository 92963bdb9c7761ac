// Stand-in for BouncyCastle crypto.params.Ed25519PrivateKeyParameters (shrunk name z8.x_2).
package z8;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;

public final class x_2 extends b_2 {
    public x_2(byte[] key) {
        super(new Ed25519PrivateKeyParameters(key));
    }
}
