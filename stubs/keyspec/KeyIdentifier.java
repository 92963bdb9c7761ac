// Stand-in for BouncyCastle's AlgorithmIdentifier, holding the real one.
package keyspec;

import asn1.Asn1Encodable;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public class KeyIdentifier {
    public final AlgorithmIdentifier id;

    public KeyIdentifier(ASN1ObjectIdentifier algorithm, Asn1Encodable parameters) {
        id = new AlgorithmIdentifier(algorithm, parameters == null ? null : parameters.unwrap());
    }
}
