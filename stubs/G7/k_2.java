// Stand-in for BouncyCastle asn1.ASN1Integer (shrunk name G7.k_2), on the real class.
package G7;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Integer;

public class k_2 extends ASN1Integer {
    public k_2(BigInteger value) {
        super(value);
    }

    /** getValue */
    public BigInteger E() {
        return getValue();
    }

    /** getPositiveValue */
    public BigInteger D() {
        return getPositiveValue();
    }

    /** getInstance */
    public static k_2 C(Object obj) {
        if (obj == null || obj instanceof k_2) {
            return (k_2) obj;
        }
        return new k_2(ASN1Integer.getInstance(obj).getValue());
    }
}
