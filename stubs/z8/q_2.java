// Stand-in for BouncyCastle crypto.params.ECDomainParameters (shrunk name z8.q_2), wrapping the real one.
package z8;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

public class q_2 {
    public final ECDomainParameters a;
    public final ECCurve curve;

    protected q_2(ECDomainParameters parameters) {
        a = parameters;
        curve = parameters.getCurve();
    }

    public q_2(ECCurve curve, ECPoint g, BigInteger n, BigInteger h, byte[] seed) {
        this(new ECDomainParameters(curve, g, n, h, seed));
    }
}
