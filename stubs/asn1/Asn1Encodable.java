// Stand-in for BouncyCastle's ASN1Encodable, holding the real one.
package asn1;

public interface Asn1Encodable {
    org.bouncycastle.asn1.ASN1Encodable unwrap();
}
