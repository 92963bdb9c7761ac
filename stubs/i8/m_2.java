// Stand-in for BouncyCastle asn1.x9.X9ObjectIdentifiers (shrunk name i8.m_2).
package i8;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

public final class m_2 {
    public static final ASN1ObjectIdentifier x1 = X9ObjectIdentifiers.id_dsa;
    public static final ASN1ObjectIdentifier U0 = X9ObjectIdentifiers.id_ecPublicKey;
}
