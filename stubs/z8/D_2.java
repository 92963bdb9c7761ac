// Stand-in for BouncyCastle crypto.params.ElGamalParameters (shrunk name z8.D_2).
package z8;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.ElGamalParameters;

public final class D_2 {
    public final ElGamalParameters a;

    public D_2(int l, BigInteger p, BigInteger g) {
        a = new ElGamalParameters(p, g, l);
    }
}
