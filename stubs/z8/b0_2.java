// Stand-in for BouncyCastle crypto.params.X448PrivateKeyParameters (shrunk name z8.b0_2).
package z8;

import org.bouncycastle.crypto.params.X448PrivateKeyParameters;

public final class b0_2 extends b_2 {
    public b0_2(byte[] key) {
        super(new X448PrivateKeyParameters(key));
    }
}
