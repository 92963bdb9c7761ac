// Stand-in for BouncyCastle's PrivateKeyInfo, wrapping it.
package pkcs;

import asn1.ObjectId;

public class PrivateKeyInfo {
    public static final class AlgorithmId {
        public final ObjectId algorithm;

        AlgorithmId(ObjectId algorithm) {
            this.algorithm = algorithm;
        }
    }

    public final org.bouncycastle.asn1.pkcs.PrivateKeyInfo info;
    public final AlgorithmId algorithmId;

    public PrivateKeyInfo(org.bouncycastle.asn1.pkcs.PrivateKeyInfo info) {
        this.info = info;
        this.algorithmId = new AlgorithmId(new ObjectId(info.getPrivateKeyAlgorithm().getAlgorithm().getId()));
    }
}
