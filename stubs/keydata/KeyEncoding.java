// Stand-in for a BouncyCastle ASN.1 structure read from its encoding; malformed bytes throw IOException.
package keydata;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Primitive;

public class KeyEncoding {
    public final ASN1Primitive value;

    public KeyEncoding(byte[] encoded) throws IOException {
        value = ASN1Primitive.fromByteArray(encoded);
    }
}
