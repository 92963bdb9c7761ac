// Stand-in for BouncyCastle crypto.params.RSAPrivateCrtKeyParameters (shrunk name z8.X_2).
package z8;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;

public final class X_2 extends b_2 {
    public X_2(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent, BigInteger p,
            BigInteger q, BigInteger dP, BigInteger dQ, BigInteger qInv, boolean isInternal) {
        super(new RSAPrivateCrtKeyParameters(modulus, publicExponent, privateExponent, p, q, dP, dQ, qInv,
                isInternal));
    }
}
