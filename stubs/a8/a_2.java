// Stand-in for BouncyCastle asn1.rosstandart.RosstandartObjectIdentifiers (shrunk name a8.a_2).
package a8;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers;

public final class a_2 {
    public static final ASN1ObjectIdentifier e = RosstandartObjectIdentifiers.id_tc26_gost_3410_12_256;
    public static final ASN1ObjectIdentifier f = RosstandartObjectIdentifiers.id_tc26_gost_3410_12_512;
}
