package crypto.signer;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Nonce source seeded with an order and a SecureRandom, or, when deterministic, with an order, the
 * private value d and the message.
 */
public interface SecureNonceSource {
    BigInteger nextK();
    void init(BigInteger n, SecureRandom random);
    boolean isDeterministic();
    void init(BigInteger n, BigInteger d, byte[] message);
}
