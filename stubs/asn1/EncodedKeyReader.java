// Stand-in for BouncyCastle's ASN1InputStream.
package asn1;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1InputStream;

public class EncodedKeyReader {
    private final ASN1InputStream in;

    public EncodedKeyReader(byte[] encoded) {
        in = new ASN1InputStream(encoded);
    }

    /** readObject: the next object, null at the end. */
    public Asn1Object readContent() throws IOException {
        return Asn1Primitive.wrap(in.readObject());
    }
}
