// Stand-in for BouncyCastle asn1.sec.ECPrivateKey (shrunk name b8.a_2).
package b8;

import java.math.BigInteger;

import org.bouncycastle.asn1.sec.ECPrivateKey;

public final class a_2 {
    private final ECPrivateKey key;

    public a_2(ECPrivateKey key) {
        this.key = key;
    }

    /** getInstance */
    public static a_2 n(Object obj) {
        return new a_2(ECPrivateKey.getInstance(obj));
    }

    /** getKey */
    public BigInteger o() {
        return key.getKey();
    }
}
