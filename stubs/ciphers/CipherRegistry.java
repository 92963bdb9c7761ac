// Stand-in for smbj's BCCipherFactory lookup, handing on to it.
package ciphers;

import com.hierynomus.security.bc.BCCipherFactory;

import java.util.Map;

import util.enums.ValueSource;

public final class CipherRegistry {
    public static final Map<String, ValueSource> ALGORITHMS = Map.of("RC4", () -> new StreamCipher(BCCipherFactory.create("RC4")));

    private CipherRegistry() {
    }
}
