// Stand-in for BouncyCastle asn1.oiw.OIWObjectIdentifiers (shrunk name Y7.b_2).
package Y7;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;

public final class b_2 {
    public static final ASN1ObjectIdentifier i = OIWObjectIdentifiers.elGamalAlgorithm;
}
