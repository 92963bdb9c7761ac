// Stand-in for BouncyCastle math.ec.ECCurve (shrunk name S8.h_2), wrapping the real one.
package S8;

import org.bouncycastle.math.ec.ECCurve;

public final class h_2 {
    public final ECCurve a;

    public h_2(ECCurve curve) {
        a = curve;
    }

    /** getFieldSize */
    public int k() {
        return a.getFieldSize();
    }
}
