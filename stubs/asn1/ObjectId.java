// Stand-in for BouncyCastle's ASN1ObjectIdentifier, extending it.
package asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class ObjectId extends ASN1ObjectIdentifier {
    public ObjectId(String id) {
        super(id);
    }

    public boolean matches(ObjectId other) {
        return equals(other);
    }
}
