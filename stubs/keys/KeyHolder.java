// Stand-in for BouncyCastle's PrivateKeyInfo, holding the real one.
package keys;

import java.io.IOException;

import keyinfo.KeyInfoParser;
import keyspec.KeyIdentifier;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

public class KeyHolder {
    public final PrivateKeyInfo info;

    public KeyHolder(KeyIdentifier algorithm, KeyInfoParser key, ASN1Set attributes, byte[] publicKey) throws IOException {
        info = new PrivateKeyInfo(algorithm.id, key.unwrap(), attributes, publicKey);
    }
}
