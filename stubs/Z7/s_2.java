// Stand-in for BouncyCastle asn1.pkcs.PrivateKeyInfo (shrunk name Z7.s_2), wrapping the real one.
package Z7;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

public final class s_2 {
    public final PrivateKeyInfo a;
    /** the private key algorithm */
    public final h8.b_2 d;
    /** the private key octets */
    public final G7.q_2 q;

    public s_2(PrivateKeyInfo info) {
        a = info;
        d = new h8.b_2(info.getPrivateKeyAlgorithm());
        q = new G7.q_2(info.getPrivateKey());
    }

    /** getInstance */
    public static s_2 n(Object obj) {
        return obj == null ? null : new s_2(PrivateKeyInfo.getInstance(obj));
    }

    /** parsePrivateKey */
    public ASN1Primitive q() throws IOException {
        return a.parsePrivateKey().toASN1Primitive();
    }

    /** getPrivateKey */
    public G7.q_2 o() {
        return new G7.q_2(a.getPrivateKey());
    }
}
