// Stand-in for BouncyCastle asn1.cryptopro.GOST3410PublicKeyAlgParameters (shrunk name L7.f).
package L7;

import org.bouncycastle.asn1.cryptopro.GOST3410PublicKeyAlgParameters;

public final class f {
    /** the public key, digest and encryption parameter sets */
    public final G7.p_2 c, d, q;

    public f(GOST3410PublicKeyAlgParameters parameters) {
        c = G7.p_2.I(parameters.getPublicKeyParamSet());
        d = G7.p_2.I(parameters.getDigestParamSet());
        q = G7.p_2.I(parameters.getEncryptionParamSet());
    }

    /** getInstance */
    public static f n(Object obj) {
        return new f(GOST3410PublicKeyAlgParameters.getInstance(G7.f.real(obj)));
    }
}
