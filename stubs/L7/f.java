// Stand-in for BouncyCastle asn1.cryptopro.GOST3410PublicKeyAlgParameters (shrunk name L7.f).
package L7;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cryptopro.GOST3410PublicKeyAlgParameters;

public final class f {
    /** the public key, digest and encryption parameter sets */
    public final ASN1ObjectIdentifier publicKeyParamSet, digestParamSet, encryptionParamSet;

    public f(GOST3410PublicKeyAlgParameters parameters) {
        publicKeyParamSet = parameters.getPublicKeyParamSet();
        digestParamSet = parameters.getDigestParamSet();
        encryptionParamSet = parameters.getEncryptionParamSet();
    }

    public static f getInstance(Object obj) {
        return new f(GOST3410PublicKeyAlgParameters.getInstance(obj));
    }
}
