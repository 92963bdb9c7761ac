// Stand-in for BouncyCastle asn1.ASN1OctetString (shrunk name G7.q_2): the octets of a real one.
package G7;

import org.bouncycastle.asn1.ASN1OctetString;

public final class q_2 {
    public final byte[] octets;

    public q_2(ASN1OctetString octets) {
        this.octets = octets.getOctets();
    }

    public static q_2 getInstance(Object obj) {
        return new q_2(ASN1OctetString.getInstance(obj));
    }
}
