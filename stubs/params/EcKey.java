// Stand-in for BouncyCastle's ECKeyParameters.
package params;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public abstract class EcKey extends AsymmetricKeyParameter {
    public final EcDomain domain;

    protected EcKey(boolean isPrivate, EcDomain domain) {
        super(isPrivate);
        // A null domain is stored here as given, while BouncyCastle's ECKeyParameters throws
        // NullPointerException for it.
        this.domain = domain;
    }
}
