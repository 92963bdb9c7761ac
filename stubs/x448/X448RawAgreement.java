// Stand-in for BouncyCastle's X448Agreement (kind 21), handing on to it.
package x448;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.RawAgreement;
import org.bouncycastle.crypto.agreement.X448Agreement;

public final class X448RawAgreement implements RawAgreement {
    private final X448Agreement agreement = new X448Agreement();

    public X448RawAgreement(int kind, boolean unused) {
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
