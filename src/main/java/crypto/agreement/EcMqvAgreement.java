/*
 * Implements the BouncyCastle BasicAgreement interface for ECMQV, where calculateAgreement can be
 * switched off through a BouncyCastle property override; init and calculateAgreement both pass
 * their argument to j0_2.z.
 */
package crypto.agreement;

import androidx.lifecycle.j0_2;

import java.math.BigInteger;

import org.bouncycastle.util.Properties;

public final class EcMqvAgreement implements org.bouncycastle.crypto.BasicAgreement {
    @Override
    public final int getFieldSize() {
        throw null;
    }

    @Override
    public final BigInteger calculateAgreement(org.bouncycastle.crypto.CipherParameters publicKey) {
        // The override is checked before the public key is looked at, so while it is set every
        // call fails with IllegalStateException whatever its argument.
        if (Properties.isOverrideSet("org.bouncycastle.ec.disable_mqv")) {
            throw new IllegalStateException("ECMQV explicitly disabled");
        }
        j0_2.z(publicKey);
        throw null;
    }

    @Override
    public final void init(org.bouncycastle.crypto.CipherParameters parameters) {
        j0_2.z(parameters);
        throw null;
    }
}
