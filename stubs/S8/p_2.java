// Stand-in for BouncyCastle math.ec.ECPoint (shrunk name S8.p_2), wrapping the real one.
package S8;

import org.bouncycastle.math.ec.ECPoint;

public final class p_2 {
    public final ECPoint a;
    /** the x coordinate */
    public final A_2 b;

    public p_2(ECPoint point) {
        a = point;
        b = point.isInfinity() ? null : new A_2(point.getXCoord());
    }

    /** add */
    public p_2 a(p_2 other) {
        return new p_2(a.add(other.a));
    }

    /** getYCoord */
    public A_2 i() {
        return new A_2(a.getYCoord());
    }

    /** getZCoord(0) */
    public A_2 j() {
        return new A_2(a.getZCoord(0));
    }

    /** isInfinity */
    public boolean l() {
        return a.isInfinity();
    }

    /** negate */
    public p_2 o() {
        return new p_2(a.negate());
    }

    /** normalize */
    public p_2 p() {
        return new p_2(a.normalize());
    }

    /** scaleX */
    public p_2 t(A_2 scale) {
        return new p_2(a.scaleX(scale.a));
    }

    /** scaleY */
    public p_2 u(A_2 scale) {
        return new p_2(a.scaleY(scale.a));
    }

    /** threeTimes */
    public p_2 w() {
        return new p_2(a.threeTimes());
    }

    /** twice */
    public p_2 y() {
        return new p_2(a.twice());
    }
}
