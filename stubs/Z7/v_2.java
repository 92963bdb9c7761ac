// Stand-in for BouncyCastle asn1.pkcs.RSAPrivateKey (shrunk name Z7.v_2).
package Z7;

import java.math.BigInteger;

import org.bouncycastle.asn1.pkcs.RSAPrivateKey;

public final class v_2 {
    public final BigInteger d, q, x, y, X, Y, Z, I1;

    public v_2(RSAPrivateKey key) {
        d = key.getModulus();
        q = key.getPublicExponent();
        x = key.getPrivateExponent();
        y = key.getPrime1();
        X = key.getPrime2();
        Y = key.getExponent1();
        Z = key.getExponent2();
        I1 = key.getCoefficient();
    }

    /** getInstance */
    public static v_2 n(Object obj) {
        return new v_2(RSAPrivateKey.getInstance(obj));
    }
}
