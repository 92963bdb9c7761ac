// Stand-in for BouncyCastle's X9ObjectIdentifiers.
package oids;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

public final class KeyConstants {
    public static final ASN1ObjectIdentifier EC_PUBLIC_KEY = X9ObjectIdentifiers.id_ecPublicKey;

    private KeyConstants() {
    }
}
