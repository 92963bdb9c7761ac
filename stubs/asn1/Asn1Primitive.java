// Stand-in for BouncyCastle's ASN1Primitive, holding the real one.
package asn1;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

public class Asn1Primitive extends Asn1Object {
    final ASN1Primitive value;

    Asn1Primitive(ASN1Primitive value) {
        this.value = value;
    }

    @Override
    public ASN1Encodable unwrap() {
        return value;
    }

    static Asn1Primitive wrap(ASN1Encodable encodable) {
        if (encodable == null) {
            return null;
        }
        ASN1Primitive primitive = encodable.toASN1Primitive();
        // Only sequences get their own wrapper; other primitives wrap plainly.
        return primitive instanceof ASN1Sequence ? new Asn1Sequence((ASN1Sequence) primitive) : new Asn1Primitive(primitive);
    }
}
