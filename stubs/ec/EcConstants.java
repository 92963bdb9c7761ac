// Stand-in for BouncyCastle's ECConstants.
package ec;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;

public final class EcConstants {
    public static final BigInteger ONE = ECConstants.ONE;
    public static final BigInteger ZERO = ECConstants.ZERO;
}
