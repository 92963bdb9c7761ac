// Stand-in for BouncyCastle asn1.ASN1Encodable (shrunk name G7.f).
package G7;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;

public interface f extends ASN1Encodable {
    /** toASN1Primitive */
    default ASN1Primitive e() {
        return toASN1Primitive();
    }

    /** The real ASN.1 object behind obj, for the real getInstance methods. */
    static Object real(Object obj) {
        return obj instanceof f ? ((f) obj).e() : obj;
    }
}
