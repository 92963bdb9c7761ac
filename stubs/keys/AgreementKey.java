// Stand-in for the key type a shrunk agreement derives its secret from.
package keys;

public class AgreementKey extends AsymmetricKey {
    public AgreementKey(boolean isPrivate) {
        super(isPrivate);
    }
}
