// Stand-in for BouncyCastle asn1.ASN1Sequence (shrunk name G7.u_2), wrapping the real one.
package G7;

import org.bouncycastle.asn1.ASN1Sequence;

public final class u_2 {
    public final ASN1Sequence a;

    public u_2(ASN1Sequence sequence) {
        a = sequence;
    }

    /** getInstance */
    public static u_2 G(Object obj) {
        return new u_2(ASN1Sequence.getInstance(obj));
    }

    public int size() {
        return a.size();
    }
}
