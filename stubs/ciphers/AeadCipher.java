// Stand-in for smbj's AEADBlockCipher, holding the real one.
package ciphers;

import com.hierynomus.security.AEADBlockCipher;

public final class AeadCipher {
    public final AEADBlockCipher value;

    public AeadCipher(AEADBlockCipher value) {
        this.value = value;
    }
}
