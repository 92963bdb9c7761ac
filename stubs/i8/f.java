// Stand-in for BouncyCastle asn1.x9.X962Parameters (shrunk name i8.f).
package i8;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x9.X962Parameters;

public final class f {
    /** the curve: a named curve's identifier, NULL, or explicit parameters */
    public final ASN1Primitive c;

    public f(X962Parameters parameters) {
        c = parameters.getParameters();
    }

    /** getInstance */
    public static f n(Object obj) {
        return new f(X962Parameters.getInstance(obj));
    }
}
