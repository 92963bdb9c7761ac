// Stand-in for BouncyCastle asn1.cryptopro.ECGOST3410NamedCurves (shrunk name L7.b_2).
package L7;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves;

public final class b_2 {
    public static i8.h_2 getByOIDX9(ASN1ObjectIdentifier oid) {
        return i8.h_2.getInstance(ECGOST3410NamedCurves.getByOIDX9(oid));
    }
}
