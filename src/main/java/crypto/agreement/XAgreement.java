/*
 * Adapts the raw X25519 and X448 agreements to the BigInteger-returning BasicAgreement interface.
 * init picks the engine and secret length from the private key type, and calculateAgreement fills
 * a buffer of that length and reads it as an unsigned number, so init must run first.
 */
package crypto.agreement;

import java.math.BigInteger;

import org.bouncycastle.crypto.RawAgreement;
import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.agreement.X448Agreement;

import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X448PrivateKeyParameters;

public final class XAgreement
    implements org.bouncycastle.crypto.BasicAgreement
{
    public RawAgreement engine;
    public int agreementSize = 0;

    @Override
    public final int getFieldSize()
    {
        // Stays 0 until init has run; afterwards it is 32 for X25519 or 56 for X448.
        return this.agreementSize;
    }

    @Override
    public final BigInteger calculateAgreement(org.bouncycastle.crypto.CipherParameters publicKey)
    {
        // After init with an X25519 key this buffer is 32 bytes; a secret that starts with zero
        // bytes gives a smaller number, as those leading zeros are not kept in the BigInteger.
        byte[] secret = new byte[this.agreementSize];
        this.engine.calculateAgreement(publicKey, secret, 0);
        return new BigInteger(1, secret);
    }

    @Override
    public final void init(org.bouncycastle.crypto.CipherParameters parameters)
    {
        // Only X25519 and X448 private keys are accepted. Any other type throws before either field is
        // touched, so earlier state stays intact.
        if (parameters instanceof X25519PrivateKeyParameters) {
            this.agreementSize = 32;
            this.engine = new X25519Agreement();
        } else if (parameters instanceof X448PrivateKeyParameters) {
            this.agreementSize = 56;
            this.engine = new X448Agreement();
        } else {
            throw new IllegalArgumentException("key is neither X25519 nor X448");
        }
        // Both fields are already set before this call, so if engine.init throws they reflect the
        // new key type rather than the earlier one.
        this.engine.init(parameters);
    }
}
