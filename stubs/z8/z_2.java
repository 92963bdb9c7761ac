// Stand-in for BouncyCastle crypto.params.Ed448PrivateKeyParameters (shrunk name z8.z_2).
package z8;

import org.bouncycastle.crypto.params.Ed448PrivateKeyParameters;

public final class z_2 extends b_2 {
    public z_2(byte[] key) {
        super(new Ed448PrivateKeyParameters(key));
    }
}
