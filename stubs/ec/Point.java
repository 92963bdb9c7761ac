// Stand-in for BouncyCastle's ECPoint under the signers' names, wrapping the real point.
package ec;

import org.bouncycastle.math.ec.ECPoint;

public final class Point {
    public final ECPoint point;
    /** getAffineXCoord, set once the point is normalized */
    public final FieldElement affineX;

    public Point(ECPoint point) {
        this.point = point;
        this.affineX = point.isNormalized() && !point.isInfinity() ? new FieldElement(point.getAffineXCoord()) : null;
    }

    public void checkNormalized() {
        if (!point.isNormalized()) throw new IllegalStateException("point not in normal form");
    }

    public boolean isInfinity() {
        return point.isInfinity();
    }

    public Point negate() {
        return new Point(point.negate());
    }

    public Point normalize() {
        return new Point(point.normalize());
    }

    /** scaleX */
    public Point scale(FieldElement factor) {
        return new Point(point.scaleX(factor.element));
    }
}
