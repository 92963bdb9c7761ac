// Stand-in for BouncyCastle math.ec.ECCurve (shrunk name S8.h_2), wrapping the real one.
package S8;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.field.FiniteField;

public final class h_2 {
    public final ECCurve a;
    /** the field */
    public final FiniteField a_3;
    /** the coordinate system */
    public final int f_2;

    public h_2(ECCurve curve) {
        a = curve;
        a_3 = curve.getField();
        f_2 = curve.getCoordinateSystem();
    }

    /** createPoint */
    public p_2 d(BigInteger x, BigInteger y) {
        return new p_2(a.createPoint(x, y));
    }

    /** getFieldSize */
    public int k() {
        return a.getFieldSize();
    }

    /** normalizeAll: the points in place, each divided by iso if given */
    public void o(p_2[] points, int offset, int length, A_2 iso) {
        ECPoint[] real = new ECPoint[points.length];
        for (int i = offset; i < offset + length; i++) {
            real[i] = points[i].a;
        }
        a.normalizeAll(real, offset, length, iso == null ? null : iso.a);
        for (int i = offset; i < offset + length; i++) {
            points[i] = new p_2(real[i]);
        }
    }
}
