// Stand-in for BouncyCastle asn1.cryptopro.CryptoProObjectIdentifiers (shrunk name L7.a_2).
package L7;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;

public final class a_2 {
    public static final ASN1ObjectIdentifier l = CryptoProObjectIdentifiers.gostR3410_2001;
}
