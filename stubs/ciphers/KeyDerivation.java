// Stand-in for smbj's DerivationFunction, holding the real one.
package ciphers;

import com.hierynomus.security.DerivationFunction;

public final class KeyDerivation {
    public final DerivationFunction value;

    public KeyDerivation(DerivationFunction value) {
        this.value = value;
    }
}
