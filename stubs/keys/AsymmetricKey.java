// Stand-in for BouncyCastle's AsymmetricKeyParameter under the agreements' name.
package keys;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class AsymmetricKey extends AsymmetricKeyParameter {
    public AsymmetricKey(boolean isPrivate) {
        super(isPrivate);
    }
}
