// Stand-in for BouncyCastle crypto.params.ECGOST3410Parameters (shrunk name z8.r).
package z8;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.crypto.params.ECGOST3410Parameters;

public final class r extends q_2 {
    public r(q_2 domain, ASN1ObjectIdentifier publicKeyParamSet, ASN1ObjectIdentifier digestParamSet, ASN1ObjectIdentifier encryptionParamSet) {
        super(new ECGOST3410Parameters(domain.a, publicKeyParamSet, digestParamSet, encryptionParamSet));
    }
}
