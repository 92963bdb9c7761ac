// Stand-in for an elliptic-curve library's element of a prime field.
package ecc;

import java.math.BigInteger;

public class PrimeFieldElement implements FieldElement {
    public final BigInteger value;
    public final FiniteField field;

    public PrimeFieldElement(BigInteger value, FiniteField field) {
        this.value = value;
        this.field = field;
    }
}
