// Stand-in for BouncyCastle crypto.params.AsymmetricKeyParameter (shrunk name z8.b_2): holds the real key.
package z8;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public abstract class b_2 {
    public final AsymmetricKeyParameter a;

    protected b_2(AsymmetricKeyParameter key) {
        a = key;
    }
}
