// Stand-in for BouncyCastle's PKCSObjectIdentifiers: the RSA key algorithm.
package pkcs;

import asn1.ObjectId;

public final class PkcsObjectIds {
    public static final ObjectId keyAlgorithm = new ObjectId(org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.rsaEncryption.getId());
}
