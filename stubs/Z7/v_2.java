// Stand-in for BouncyCastle asn1.pkcs.RSAPrivateKey (shrunk name Z7.v_2).
package Z7;

import java.math.BigInteger;

import org.bouncycastle.asn1.pkcs.RSAPrivateKey;

public final class v_2 {
    public final BigInteger modulus, publicExponent, privateExponent, prime1, prime2, exponent1, exponent2, coefficient;

    public v_2(RSAPrivateKey key) {
        modulus = key.getModulus();
        publicExponent = key.getPublicExponent();
        privateExponent = key.getPrivateExponent();
        prime1 = key.getPrime1();
        prime2 = key.getPrime2();
        exponent1 = key.getExponent1();
        exponent2 = key.getExponent2();
        coefficient = key.getCoefficient();
    }

    /**
     * A null argument throws here, whereas BouncyCastle returns null.
     */
    public static v_2 getInstance(Object obj) {
        return new v_2(RSAPrivateKey.getInstance(obj));
    }
}
