// Stand-in for BouncyCastle's ASN1Sequence, holding the real one.
package asn1;

import java.util.Collections;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

public class Asn1Sequence extends Asn1Primitive {
    Asn1Sequence(ASN1Sequence value) {
        super(value);
    }

    /** From a sequence, a wrapped encodable or DER bytes. */
    public static Asn1Sequence getInstance(Object object) {
        if (object instanceof Asn1Sequence) {
            return (Asn1Sequence) object;
        }
        return new Asn1Sequence(ASN1Sequence.getInstance(
                object instanceof Asn1Encodable ? ((Asn1Encodable) object).unwrap() : object));
    }

    /** From an implicitly or explicitly tagged object. */
    public static Asn1Sequence getTagged(Asn1Primitive tagged, boolean explicit) {
        return new Asn1Sequence(ASN1Sequence.getInstance((ASN1TaggedObject) tagged.value, explicit));
    }

    public Enumeration getObjects() {
        return Collections.enumeration(Collections.list(((ASN1Sequence) value).getObjects()).stream()
                .map(element -> wrap((org.bouncycastle.asn1.ASN1Encodable) element)).toList());
    }
}
