// Stand-in for BouncyCastle crypto.params.ECPrivateKeyParameters (shrunk name z8.v_2), on the real class.
package z8;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.ECPrivateKeyParameters;

public final class v_2 extends ECPrivateKeyParameters {
    public v_2(BigInteger d, q_2 domain) {
        super(d, domain.a);
    }
}
