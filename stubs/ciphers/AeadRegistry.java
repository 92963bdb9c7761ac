// Stand-in for smbj's BCAEADCipherFactory lookup, handing on to it.
package ciphers;

import com.hierynomus.security.bc.BCAEADCipherFactory;

import java.util.Map;

import util.enums.ValueSource;

public final class AeadRegistry {
    public static final Map<String, ValueSource> ALGORITHMS = Map.of(
            "AES/CCM/NoPadding", () -> new AeadCipher(BCAEADCipherFactory.create("AES/CCM/NoPadding")),
            "AES/GCM/NoPadding", () -> new AeadCipher(BCAEADCipherFactory.create("AES/GCM/NoPadding")));

    private AeadRegistry() {
    }
}
