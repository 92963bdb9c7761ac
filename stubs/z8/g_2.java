// Stand-in for BouncyCastle crypto.params.DHPrivateKeyParameters (shrunk name z8.g_2), on the real class.
package z8;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.DHPrivateKeyParameters;

public final class g_2 extends DHPrivateKeyParameters {
    public g_2(BigInteger x, f parameters) {
        super(x, parameters.a);
    }
}
