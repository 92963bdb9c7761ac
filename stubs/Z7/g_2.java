// Stand-in for BouncyCastle asn1.pkcs.DHParameter (shrunk name Z7.g_2).
package Z7;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.pkcs.DHParameter;

public final class g_2 {
    public final DHParameter a;
    public final ASN1Integer p;
    public final ASN1Integer g;

    public g_2(DHParameter parameter) {
        a = parameter;
        p = new ASN1Integer(parameter.getP());
        g = new ASN1Integer(parameter.getG());
    }

    /**
     * A null argument throws here, whereas BouncyCastle returns null.
     */
    public static g_2 getInstance(Object obj) {
        return new g_2(DHParameter.getInstance(obj));
    }

    public BigInteger getL() {
        return a.getL();
    }
}
