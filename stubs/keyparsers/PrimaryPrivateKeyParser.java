// Stand-in for sshj's EC PrivateKeyInfo converter, on BouncyCastle.
package keyparsers;

import java.io.IOException;

import org.bouncycastle.jce.interfaces.ECPrivateKey;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.spec.ECPublicKeySpec;

import keyparams.PrivateKeyParams;
import pkcs.PrivateKeyInfo;

public class PrimaryPrivateKeyParser {
    public PrivateKeyParams parse(PrivateKeyInfo info) throws IOException {
        return PrivateKeyParams.<ECPrivateKey>read(info, "EC", new BouncyCastleProvider(),
                k -> new ECPublicKeySpec(k.getParameters().getG().multiply(k.getD()).normalize(), k.getParameters()));
    }
}
