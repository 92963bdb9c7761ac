// Stand-in for BouncyCastle crypto.params.ECGOST3410Parameters (shrunk name z8.r).
package z8;

import org.bouncycastle.crypto.params.ECGOST3410Parameters;

public final class r extends q_2 {
    public r(q_2 domain, G7.p_2 publicKeyParamSet, G7.p_2 digestParamSet, G7.p_2 encryptionParamSet) {
        super(new ECGOST3410Parameters(domain.a, publicKeyParamSet, digestParamSet, encryptionParamSet));
    }
}
