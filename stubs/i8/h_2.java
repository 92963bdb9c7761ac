// Stand-in for BouncyCastle asn1.x9.X9ECParameters (shrunk name i8.h_2), wrapping the real one.
package i8;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECPoint;
import org.bouncycastle.math.ec.ECCurve;

public final class h_2 {
    public final X9ECParameters a;
    public final ECCurve d;
    public final X9ECPoint q;
    public final BigInteger x, y;
    public final byte[] X;

    public h_2(X9ECParameters parameters) {
        a = parameters;
        d = parameters.getCurve();
        q = parameters.getBaseEntry();
        x = parameters.getN();
        y = parameters.getH();
        X = parameters.getSeed();
    }

    /** getInstance */
    public static h_2 n(Object obj) {
        return obj == null ? null : new h_2(X9ECParameters.getInstance(obj));
    }
}
