// Stand-in for BouncyCastle asn1.x509.DSAParameter (shrunk name h8.q_2).
package h8;

import org.bouncycastle.asn1.x509.DSAParameter;

public final class q_2 {
    public final G7.k_2 c, d, q;

    public q_2(DSAParameter parameter) {
        c = new G7.k_2(parameter.getP());
        d = new G7.k_2(parameter.getQ());
        q = new G7.k_2(parameter.getG());
    }

    /** getInstance */
    public static q_2 n(Object obj) {
        return new q_2(DSAParameter.getInstance(G7.f.real(obj)));
    }
}
