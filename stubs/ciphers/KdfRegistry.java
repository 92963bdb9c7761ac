// Stand-in for smbj's BCDerivationFunctionFactory lookup, handing on to it.
package ciphers;

import com.hierynomus.security.bc.BCDerivationFunctionFactory;

import java.util.Map;

import util.enums.ValueSource;

public final class KdfRegistry {
    public static final Map<String, ValueSource> ALGORITHMS = Map.of("KDF/Counter/HMACSHA256",
            () -> new KeyDerivation(BCDerivationFunctionFactory.create("KDF/Counter/HMACSHA256")));

    private KdfRegistry() {
    }
}
