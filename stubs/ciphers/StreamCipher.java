// Stand-in for smbj's Cipher, holding the real one.
package ciphers;

import com.hierynomus.security.Cipher;

public final class StreamCipher {
    public final Cipher value;

    public StreamCipher(Cipher value) {
        this.value = value;
    }
}
