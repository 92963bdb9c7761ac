// Stand-in for BouncyCastle crypto.params.ElGamalPrivateKeyParameters (shrunk name z8.E_2), on the real class.
package z8;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.ElGamalPrivateKeyParameters;

public final class E_2 extends ElGamalPrivateKeyParameters {
    public E_2(BigInteger x, D_2 parameters) {
        super(x, parameters.a);
    }
}
