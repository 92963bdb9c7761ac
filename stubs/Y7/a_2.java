// Stand-in for BouncyCastle asn1.oiw.ElGamalParameter (shrunk name Y7.a_2).
package Y7;

import org.bouncycastle.asn1.oiw.ElGamalParameter;

public final class a_2 {
    public final G7.k_2 c, d;

    public a_2(ElGamalParameter parameter) {
        c = new G7.k_2(parameter.getP());
        d = new G7.k_2(parameter.getG());
    }

    /** getInstance */
    public static a_2 n(Object obj) {
        return new a_2(ElGamalParameter.getInstance(G7.f.real(obj)));
    }
}
