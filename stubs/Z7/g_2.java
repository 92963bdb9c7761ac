// Stand-in for BouncyCastle asn1.pkcs.DHParameter (shrunk name Z7.g_2).
package Z7;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.pkcs.DHParameter;

public final class g_2 {
    public final DHParameter a;
    public final ASN1Integer c;
    public final ASN1Integer d;

    public g_2(DHParameter parameter) {
        a = parameter;
        c = new ASN1Integer(parameter.getP());
        d = new ASN1Integer(parameter.getG());
    }

    /** getInstance */
    public static g_2 n(Object obj) {
        return new g_2(DHParameter.getInstance(obj));
    }

    /** getL */
    public BigInteger o() {
        return a.getL();
    }
}
