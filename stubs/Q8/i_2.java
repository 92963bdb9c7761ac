// Stand-in for BouncyCastle's jce.spec.ElGamalParameterSpec (shrunk name Q8.i_2), on the real class.
package Q8;

import java.math.BigInteger;

import org.bouncycastle.jce.spec.ElGamalParameterSpec;

public class i_2 extends ElGamalParameterSpec {
    public i_2(BigInteger p, BigInteger g) {
        super(p, g);
    }
}
