// Stand-in for an elliptic-curve library's prime field.
package ecc;

import java.math.BigInteger;

public class FiniteField {
    public final BigInteger modulus;

    public FiniteField(BigInteger modulus) {
        this.modulus = modulus;
    }
}
