/*
 * Tests an agreement wrapper that accepts either an X25519 or an X448 private key. After init,
 * both parties must derive the same shared secret from each other's public keys. The reported
 * field size follows the key type, and a public key handed to init is refused without leaving a
 * field size behind.
 */
package crypto.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.security.SecureRandom;

import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X448PrivateKeyParameters;
import org.junit.Test;

public class XAgreementTest {
    private static final SecureRandom RANDOM = new SecureRandom();

    @Test
    public void bothSidesAgreeOnX25519AndX448() {
        X25519PrivateKeyParameters a = new X25519PrivateKeyParameters(RANDOM), b = new X25519PrivateKeyParameters(RANDOM);
        XAgreement alice = new XAgreement(), bob = new XAgreement();
        alice.init(a);
        bob.init(b);
        assertEquals(32, alice.getFieldSize());
        // Each side combines its own private key with the other side's public key, so equal
        // results show the exchange gives both parties the same secret.
        assertEquals(alice.calculateAgreement(b.generatePublicKey()), bob.calculateAgreement(a.generatePublicKey()));

        X448PrivateKeyParameters c = new X448PrivateKeyParameters(RANDOM), d = new X448PrivateKeyParameters(RANDOM);
        // Re-initialising the same two instances with X448 keys checks that init replaces the
        // earlier X25519 key and its 32-byte size.
        alice.init(c);
        bob.init(d);
        assertEquals(56, alice.getFieldSize());
        assertEquals(alice.calculateAgreement(d.generatePublicKey()), bob.calculateAgreement(c.generatePublicKey()));
    }

    @Test
    public void otherKeysAreRefused() {
        XAgreement agreement = new XAgreement();
        assertThrows(IllegalArgumentException.class, () -> agreement.init(new X25519PrivateKeyParameters(RANDOM).generatePublicKey()));
        // The refused init leaves the field size at 0.
        assertEquals(0, agreement.getFieldSize());
    }
}
