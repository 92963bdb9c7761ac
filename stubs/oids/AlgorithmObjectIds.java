// Stand-in for BouncyCastle's X9ObjectIdentifiers: the EC and DSA key algorithms.
package oids;

import asn1.ObjectId;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

public final class AlgorithmObjectIds {
    public static final ObjectId primaryKeyAlgorithm = new ObjectId(X9ObjectIdentifiers.id_ecPublicKey.getId());
    public static final ObjectId alternateKeyAlgorithm = new ObjectId(X9ObjectIdentifiers.id_dsa.getId());
}
