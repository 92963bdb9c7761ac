// Stand-in for BouncyCastle asn1.x509.X509ObjectIdentifiers (shrunk name h8.b0_2).
package h8;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.X509ObjectIdentifiers;

public final class b0_2 {
    public static final ASN1ObjectIdentifier O0 = X509ObjectIdentifiers.id_ea_rsa;
}
