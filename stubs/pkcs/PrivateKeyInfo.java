// Stand-in for BouncyCastle's PrivateKeyInfo, wrapping it.
package pkcs;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class PrivateKeyInfo {
    public static final class AlgorithmId {
        public final ASN1ObjectIdentifier algorithm;

        AlgorithmId(ASN1ObjectIdentifier algorithm) {
            this.algorithm = algorithm;
        }
    }

    public final org.bouncycastle.asn1.pkcs.PrivateKeyInfo info;
    public final AlgorithmId algorithmId;

    public PrivateKeyInfo(org.bouncycastle.asn1.pkcs.PrivateKeyInfo info) {
        this.info = info;
        this.algorithmId = new AlgorithmId(info.getPrivateKeyAlgorithm().getAlgorithm());
    }
}
