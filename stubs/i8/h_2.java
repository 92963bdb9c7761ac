// Stand-in for BouncyCastle asn1.x9.X9ECParameters (shrunk name i8.h_2), wrapping the real one.
package i8;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECPoint;
import org.bouncycastle.math.ec.ECCurve;

public final class h_2 {
    public final X9ECParameters a;
    public final ECCurve curve;
    public final X9ECPoint baseEntry;
    public final BigInteger n, h;
    public final byte[] seed;

    public h_2(X9ECParameters parameters) {
        a = parameters;
        curve = parameters.getCurve();
        baseEntry = parameters.getBaseEntry();
        n = parameters.getN();
        h = parameters.getH();
        seed = parameters.getSeed();
    }

    public static h_2 getInstance(Object obj) {
        return obj == null ? null : new h_2(X9ECParameters.getInstance(obj));
    }
}
