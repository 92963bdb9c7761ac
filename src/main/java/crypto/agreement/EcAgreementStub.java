/*
 * Declares a BouncyCastle BasicAgreement implementation whose init and calculateAgreement both
 * pass their argument to j0_2.z; a static initializer evaluates BigInteger.valueOf(1L) when the
 * class loads.
 */
package crypto.agreement;

import androidx.lifecycle.j0_2;

import java.math.BigInteger;

public final class EcAgreementStub implements org.bouncycastle.crypto.BasicAgreement {
    static {
        BigInteger.valueOf(1L);
    }

    @Override
    public final int getFieldSize() {
        throw null;
    }

    @Override
    public final BigInteger calculateAgreement(org.bouncycastle.crypto.CipherParameters publicKey) {
        j0_2.z(publicKey);
        throw null;
    }

    @Override
    public final void init(org.bouncycastle.crypto.CipherParameters parameters) {
        j0_2.z(parameters);
        throw null;
    }
}
