// Stand-in for the key type a shrunk agreement derives its secret from.
package keys;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class AgreementKey extends AsymmetricKeyParameter {
    public AgreementKey(boolean isPrivate) {
        super(isPrivate);
    }
}
