// Stand-in for BouncyCastle crypto.params.DSAPrivateKeyParameters (shrunk name z8.m_2), on the real class.
package z8;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.DSAPrivateKeyParameters;

public final class m_2 extends DSAPrivateKeyParameters {
    public m_2(BigInteger x, l_2 parameters) {
        super(x, parameters == null ? null : parameters.a);
    }
}
