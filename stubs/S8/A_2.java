// Stand-in for BouncyCastle math.ec.ECFieldElement (shrunk name S8.A_2), wrapping the real one; with ECAlgorithms' field test.
package S8;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.field.FiniteField;

public final class A_2 {
    /** no points */
    public static final p_2[] y = new p_2[0];
    public final ECFieldElement a;

    public A_2(ECFieldElement element) {
        a = element;
    }

    /** isFpField */
    public static boolean q(Object field) {
        return ECAlgorithms.isFpField((FiniteField) field);
    }

    /** toBigInteger */
    public BigInteger K() {
        return a.toBigInteger();
    }

    /** square */
    public A_2 E() {
        return new A_2(a.square());
    }

    /** multiply */
    public A_2 w(A_2 other) {
        return new A_2(a.multiply(other.a));
    }
}
