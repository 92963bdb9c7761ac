// Stand-in for sshj's DSA PrivateKeyInfo converter.
package keyparsers;

import java.io.IOException;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.spec.DSAPublicKeySpec;

import keyparams.PrivateKeyParams;
import pkcs.PrivateKeyInfo;

public class AlternatePrivateKeyParser {
    public PrivateKeyParams parse(PrivateKeyInfo info) throws IOException {
        return PrivateKeyParams.<DSAPrivateKey>read(info, "DSA", null, k -> {
            DSAParams p = k.getParams();
            return new DSAPublicKeySpec(p.getG().modPow(k.getX(), p.getP()), p.getP(), p.getQ(), p.getG());
        });
    }
}
