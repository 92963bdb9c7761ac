// Stand-in for BouncyCastle's BigIntegers.
package util;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class BigIntegers {
    public static BigInteger createRandom(int bitLength, SecureRandom random) {
        return org.bouncycastle.util.BigIntegers.createRandomBigInteger(bitLength, random);
    }
}
