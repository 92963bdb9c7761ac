// Stand-in for sshj's RSA PrivateKeyInfo converter.
package keyparsers;

import java.io.IOException;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.RSAPublicKeySpec;

import keyparams.PrivateKeyParams;
import pkcs.PrivateKeyInfo;

public class PkcsPrivateKeyParser {
    public PrivateKeyParams parse(PrivateKeyInfo info) throws IOException {
        return PrivateKeyParams.<RSAPrivateCrtKey>read(info, "RSA", null, k -> new RSAPublicKeySpec(k.getModulus(), k.getPublicExponent()));
    }
}
