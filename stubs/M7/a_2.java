// Stand-in for BouncyCastle asn1.edec.EdECObjectIdentifiers (shrunk name M7.a_2).
package M7;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.edec.EdECObjectIdentifiers;

public final class a_2 {
    public static final ASN1ObjectIdentifier a = EdECObjectIdentifiers.id_X25519;
    public static final ASN1ObjectIdentifier b = EdECObjectIdentifiers.id_X448;
    public static final ASN1ObjectIdentifier c = EdECObjectIdentifiers.id_Ed25519;
    public static final ASN1ObjectIdentifier d = EdECObjectIdentifiers.id_Ed448;
}
