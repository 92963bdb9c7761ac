// Stand-in for BouncyCastle's PEMKeyPair, on the real one.
package pemkeys;

import keys.KeyHolder;
import keyspec.EcPrivateKeyHolder;

import org.bouncycastle.openssl.PEMKeyPair;

public class ParsedKey extends PEMKeyPair {
    public ParsedKey(EcPrivateKeyHolder publicKey, KeyHolder privateKey) {
        super(publicKey == null ? null : publicKey.info, privateKey.info);
    }
}
