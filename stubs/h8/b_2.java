// Stand-in for BouncyCastle asn1.x509.AlgorithmIdentifier (shrunk name h8.b_2).
package h8;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public final class b_2 {
    public final ASN1ObjectIdentifier algorithm;
    public final ASN1Encodable parameters;

    public b_2(AlgorithmIdentifier identifier) {
        algorithm = identifier.getAlgorithm();
        ASN1Encodable parameters = identifier.getParameters();
        // Stores the parameters in their ASN.1 primitive form, while BouncyCastle's
        // AlgorithmIdentifier keeps the encodable it was given; absent parameters are null in
        // both.
        this.parameters = parameters == null ? null : parameters.toASN1Primitive();
    }
}
