// Stand-in for BouncyCastle asn1.ASN1ObjectIdentifier (shrunk name G7.p_2), on the real class.
package G7;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;

public class p_2 extends ASN1ObjectIdentifier implements f {
    public p_2(String identifier) {
        super(identifier);
    }

    /** equals */
    public boolean w(ASN1Primitive other) {
        return equals(other);
    }

    /** getInstance */
    public static p_2 I(Object obj) {
        if (obj == null || obj instanceof p_2) {
            return (p_2) obj;
        }
        return new p_2(ASN1ObjectIdentifier.getInstance(obj).getId());
    }
}
