// Stand-in for BouncyCastle asn1.oiw.ElGamalParameter (shrunk name Y7.a_2).
package Y7;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.oiw.ElGamalParameter;

public final class a_2 {
    public final ASN1Integer p, g;

    public a_2(ElGamalParameter parameter) {
        p = new ASN1Integer(parameter.getP());
        g = new ASN1Integer(parameter.getG());
    }

    /**
     * A null argument throws here, whereas BouncyCastle returns null.
     */
    public static a_2 getInstance(Object obj) {
        return new a_2(ElGamalParameter.getInstance(obj));
    }
}
