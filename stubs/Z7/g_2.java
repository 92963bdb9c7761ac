// Stand-in for BouncyCastle asn1.pkcs.DHParameter (shrunk name Z7.g_2).
package Z7;

import java.math.BigInteger;

import org.bouncycastle.asn1.pkcs.DHParameter;

public final class g_2 {
    public final DHParameter a;
    public final G7.k_2 c;
    public final G7.k_2 d;

    public g_2(DHParameter parameter) {
        a = parameter;
        c = new G7.k_2(parameter.getP());
        d = new G7.k_2(parameter.getG());
    }

    /** getInstance */
    public static g_2 n(Object obj) {
        return new g_2(DHParameter.getInstance(G7.f.real(obj)));
    }

    /** getL */
    public BigInteger o() {
        return a.getL();
    }
}
