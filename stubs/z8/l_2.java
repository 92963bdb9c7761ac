// Stand-in for BouncyCastle crypto.params.DSAParameters (shrunk name z8.l_2).
package z8;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.DSAParameters;

public final class l_2 {
    public final DSAParameters a;

    public l_2(BigInteger p, BigInteger q, BigInteger g) {
        a = new DSAParameters(p, q, g);
    }
}
