// Stand-in for BouncyCastle's X25519Agreement (kind 25), handing on to it.
package x25519;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.RawAgreement;
import org.bouncycastle.crypto.agreement.X25519Agreement;

public final class X25519RawAgreement implements RawAgreement {
    private final X25519Agreement agreement = new X25519Agreement();

    public X25519RawAgreement(int kind, boolean unused) {
    }

    @Override
    public void init(CipherParameters parameters) {
        agreement.init(parameters);
    }

    @Override
    public int getAgreementSize() {
        return agreement.getAgreementSize();
    }

    @Override
    public void calculateAgreement(CipherParameters publicKey, byte[] buf, int off) {
        agreement.calculateAgreement(publicKey, buf, off);
    }
}
