// Stand-in for BouncyCastle asn1.x509.AlgorithmIdentifier (shrunk name h8.b_2).
package h8;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public final class b_2 {
    /** algorithm */
    public final ASN1ObjectIdentifier c;
    /** parameters */
    public final ASN1Encodable d;

    public b_2(AlgorithmIdentifier identifier) {
        c = identifier.getAlgorithm();
        ASN1Encodable parameters = identifier.getParameters();
        d = parameters == null ? null : parameters.toASN1Primitive();
    }
}
