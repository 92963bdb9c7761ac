// Stand-in for BouncyCastle's PEMKeyPair: the key pair read from a private key.
package keyparams;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.function.Function;

import pkcs.PrivateKeyInfo;

public class PrivateKeyParams {
    public final KeyPair keyPair;

    public PrivateKeyParams(KeyPair keyPair) {
        this.keyPair = keyPair;
    }

    /** Reads the private key and builds the public one from it through the given spec. */
    public static <K extends PrivateKey> PrivateKeyParams read(PrivateKeyInfo info, String algorithm, Provider provider, Function<K, KeySpec> publicSpec) throws IOException {
        try {
            KeyFactory factory = provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
            @SuppressWarnings("unchecked")
            K key = (K) factory.generatePrivate(new PKCS8EncodedKeySpec(info.info.getEncoded()));
            return new PrivateKeyParams(new KeyPair(factory.generatePublic(publicSpec.apply(key)), key));
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
