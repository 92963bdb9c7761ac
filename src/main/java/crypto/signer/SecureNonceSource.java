package crypto.signer;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Nonce source seeded with an order and a SecureRandom. update receives each finished r, s and
 * message.
 */
public interface SecureNonceSource {
    BigInteger nextNonce();
    void seed(BigInteger order, SecureRandom random);
    boolean isInitialised();
    void update(BigInteger r, BigInteger s, byte[] message);
}
