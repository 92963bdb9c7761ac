// Stand-in for BouncyCastle asn1.x9.X962Parameters (shrunk name i8.f).
package i8;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x9.X962Parameters;

public final class f {
    /** the curve: a named curve's identifier, NULL, or explicit parameters */
    public final ASN1Primitive parameters;

    public f(X962Parameters parameters) {
        this.parameters = parameters.getParameters();
    }

    public static f getInstance(Object obj) {
        return new f(X962Parameters.getInstance(obj));
    }
}
