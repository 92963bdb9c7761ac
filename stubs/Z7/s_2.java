// Stand-in for BouncyCastle asn1.pkcs.PrivateKeyInfo (shrunk name Z7.s_2), wrapping the real one.
package Z7;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

public final class s_2 {
    public final PrivateKeyInfo a;
    public final h8.b_2 privateKeyAlgorithm;
    public final G7.q_2 privateKey;

    public s_2(PrivateKeyInfo info) {
        a = info;
        privateKeyAlgorithm = new h8.b_2(info.getPrivateKeyAlgorithm());
        privateKey = new G7.q_2(info.getPrivateKey());
    }

    public static s_2 getInstance(Object obj) {
        return obj == null ? null : new s_2(PrivateKeyInfo.getInstance(obj));
    }

    public ASN1Primitive parsePrivateKey() throws IOException {
        return a.parsePrivateKey().toASN1Primitive();
    }

    public G7.q_2 getPrivateKey() {
        return new G7.q_2(a.getPrivateKey());
    }
}
