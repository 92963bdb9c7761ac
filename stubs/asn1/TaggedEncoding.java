// Stand-in for BouncyCastle's ASN1TaggedObject, holding the real one.
package asn1;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1TaggedObject;

public class TaggedEncoding implements Asn1Encodable {
    private final ASN1TaggedObject value;

    private TaggedEncoding(ASN1TaggedObject value) {
        this.value = value;
    }

    public static TaggedEncoding getInstance(Object object) {
        return new TaggedEncoding(ASN1TaggedObject.getInstance(((Asn1Encodable) object).unwrap()));
    }

    @Override
    public ASN1Encodable unwrap() {
        return value;
    }

    /** Parses the tagged content. */
    public void validate() {
        value.getBaseObject();
    }
}
