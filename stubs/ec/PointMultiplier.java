// Stand-in for BouncyCastle's FixedPointCombMultiplier (kind 0), handing on to it.
package ec;

import java.math.BigInteger;

import org.bouncycastle.math.ec.FixedPointCombMultiplier;

public final class PointMultiplier {
    private final FixedPointCombMultiplier multiplier = new FixedPointCombMultiplier();

    public PointMultiplier(int kind) {
    }

    /** multiply */
    public Point multiplyPoint(Point p, BigInteger k) {
        return new Point(multiplier.multiply(p.point, k));
    }
}
