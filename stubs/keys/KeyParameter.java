// Stand-in for BouncyCastle's AsymmetricKeyParameter under the BIKE keys' name.
package keys;

public abstract class KeyParameter extends AsymmetricKey {
    public KeyParameter(boolean isPrivate) {
        super(isPrivate);
    }
}
