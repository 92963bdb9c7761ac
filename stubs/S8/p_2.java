// Stand-in for BouncyCastle math.ec.ECPoint (shrunk name S8.p_2), wrapping the real one.
package S8;

import org.bouncycastle.math.ec.ECPoint;

public final class p_2 {
    public final ECPoint a;

    public p_2(ECPoint point) {
        a = point;
    }
}
