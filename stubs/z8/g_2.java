// Stand-in for BouncyCastle crypto.params.DHPrivateKeyParameters (shrunk name z8.g_2).
package z8;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.DHPrivateKeyParameters;

public final class g_2 extends b_2 {
    public g_2(BigInteger x, f parameters) {
        super(new DHPrivateKeyParameters(x, parameters.a));
    }
}
