// Stand-in for BouncyCastle's ECCurve under the signers' names, wrapping the real curve.
package ec;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECCurve;

public final class Curve {
    public final ECCurve curve;

    public Curve(ECCurve curve) {
        this.curve = curve;
    }

    public FieldElement fromBigInteger(BigInteger x) {
        return new FieldElement(curve.fromBigInteger(x));
    }

    public int getFieldSize() {
        return curve.getFieldSize();
    }
}
