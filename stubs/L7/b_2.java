// Stand-in for BouncyCastle asn1.cryptopro.ECGOST3410NamedCurves (shrunk name L7.b_2).
package L7;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves;

public final class b_2 {
    /** getByOIDX9 */
    public static i8.h_2 d(ASN1ObjectIdentifier oid) {
        return i8.h_2.n(ECGOST3410NamedCurves.getByOIDX9(oid));
    }
}
