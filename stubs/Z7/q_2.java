// Stand-in for BouncyCastle asn1.pkcs.PKCSObjectIdentifiers (shrunk name Z7.q_2).
package Z7;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

public final class q_2 {
    public static final ASN1ObjectIdentifier r_2 = PKCSObjectIdentifiers.rsaEncryption;
    public static final ASN1ObjectIdentifier B = PKCSObjectIdentifiers.id_RSASSA_PSS;
    public static final ASN1ObjectIdentifier I = PKCSObjectIdentifiers.dhKeyAgreement;
}
