// Stand-in for BouncyCastle asn1.x509.DSAParameter (shrunk name h8.q_2).
package h8;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.x509.DSAParameter;

public final class q_2 {
    public final ASN1Integer p, q, g;

    public q_2(DSAParameter parameter) {
        p = new ASN1Integer(parameter.getP());
        q = new ASN1Integer(parameter.getQ());
        g = new ASN1Integer(parameter.getG());
    }

    public static q_2 getInstance(Object obj) {
        return new q_2(DSAParameter.getInstance(obj));
    }
}
