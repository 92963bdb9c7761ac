// Stand-in for BouncyCastle's ECFieldElement, with the WNafUtil and ECAlgorithms statics the shrinker moved here.
package ec;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.WNafUtil;

public class FieldElement {
    public final ECFieldElement element;

    public FieldElement(ECFieldElement element) {
        this.element = element;
    }

    public boolean isZero() {
        return element.isZero();
    }

    public FieldElement multiply(FieldElement other) {
        return new FieldElement(element.multiply(other.element));
    }

    public BigInteger toBigInteger() {
        return element.toBigInteger();
    }

    public static int nafWeight(BigInteger k) {
        return WNafUtil.getNafWeight(k);
    }

    public static Point sumOfTwoMultiplies(Point p, BigInteger a, Point q, BigInteger b) {
        return new Point(ECAlgorithms.sumOfTwoMultiplies(p.point, a, q.point, b));
    }
}
