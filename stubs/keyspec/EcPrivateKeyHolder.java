// Stand-in for BouncyCastle's SubjectPublicKeyInfo (the public half of an EC key pair), holding the real one.
package keyspec;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public class EcPrivateKeyHolder {
    public final SubjectPublicKeyInfo info;

    public EcPrivateKeyHolder(KeyIdentifier algorithm, byte[] publicKey) {
        info = new SubjectPublicKeyInfo(algorithm.id, publicKey);
    }
}
