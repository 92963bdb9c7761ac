// Stand-in for BouncyCastle crypto.params.ECDomainParameters (shrunk name z8.q_2), wrapping the real one.
package z8;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.ECDomainParameters;

public class q_2 {
    public final ECDomainParameters a;
    /** curve */
    public final S8.h_2 c;

    protected q_2(ECDomainParameters parameters) {
        a = parameters;
        c = new S8.h_2(parameters.getCurve());
    }

    public q_2(S8.h_2 curve, S8.p_2 g, BigInteger n, BigInteger h, byte[] seed) {
        this(new ECDomainParameters(curve.a, g.a, n, h, seed));
    }
}
