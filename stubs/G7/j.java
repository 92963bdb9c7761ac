// Stand-in for BouncyCastle asn1.ASN1InputStream (shrunk name G7.j), keeping its limit readable.
package G7;

import java.io.InputStream;

import org.bouncycastle.asn1.ASN1InputStream;

public class j extends ASN1InputStream {
    public final int limit;

    public j(InputStream in, int limit) {
        super(in, limit);
        this.limit = limit;
    }
}
