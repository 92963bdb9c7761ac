// Stand-in for BouncyCastle crypto.params.X25519PrivateKeyParameters (shrunk name z8.Z_2).
package z8;

import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;

public final class Z_2 extends b_2 {
    public Z_2(byte[] key) {
        super(new X25519PrivateKeyParameters(key));
    }
}
