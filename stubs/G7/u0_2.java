// Stand-in for BouncyCastle asn1.LimitedInputStream (shrunk name G7.u0_2).
package G7;

import java.io.FilterInputStream;
import java.io.InputStream;

public abstract class u0_2 extends FilterInputStream {
    public final int limit;

    protected u0_2(InputStream in, int limit) {
        super(in);
        this.limit = limit;
    }
}
