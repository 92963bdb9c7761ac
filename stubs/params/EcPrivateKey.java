// Stand-in for BouncyCastle's ECPrivateKeyParameters.
package params;

import java.math.BigInteger;

public final class EcPrivateKey extends EcKey {
    public final BigInteger privateValue;

    public EcPrivateKey(BigInteger privateValue, EcDomain domain) {
        super(true, domain);
        this.privateValue = privateValue;
    }
}
