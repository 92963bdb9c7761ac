// Stand-in for BouncyCastle's ASN1Object.
package asn1;

import java.io.IOException;

public abstract class Asn1Object implements Asn1Encodable {
    public byte[] getEncoded() throws IOException {
        return unwrap().toASN1Primitive().getEncoded();
    }
}
