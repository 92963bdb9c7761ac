// Stand-in for BouncyCastle's jce.spec.ECParameterSpec (shrunk name Q8.e_2), on the real class.
package Q8;

import java.math.BigInteger;

import org.bouncycastle.jce.spec.ECParameterSpec;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

public class e_2 extends ECParameterSpec {
    public e_2(ECCurve curve, ECPoint g, BigInteger n) {
        super(curve, g, n);
    }
}
