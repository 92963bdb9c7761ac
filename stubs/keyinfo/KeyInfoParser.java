// Stand-in for BouncyCastle's SEC1 ECPrivateKey structure, holding the real one.
package keyinfo;

import asn1.Asn1Encodable;
import asn1.Asn1Sequence;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.sec.ECPrivateKey;

public class KeyInfoParser implements Asn1Encodable {
    public final ECPrivateKey key;

    private KeyInfoParser(ECPrivateKey key) {
        this.key = key;
    }

    public static KeyInfoParser parse(Asn1Sequence sequence) {
        return new KeyInfoParser(ECPrivateKey.getInstance(sequence.unwrap()));
    }

    @Override
    public org.bouncycastle.asn1.ASN1Encodable unwrap() {
        return key;
    }

    /** The content of the given context tag: tag 0 holds the curve parameters. */
    public Asn1Encodable getEncodedKey(int tag, int baseTag) {
        ASN1Object parameters = tag == 0 ? key.getParametersObject() : null;
        if (parameters == null) {
            return null;
        }
        return () -> parameters;
    }

    /** The public key, if the structure holds one. */
    public ASN1BitString getParameters() {
        return key.getPublicKey();
    }
}
