// Stand-in for BouncyCastle's Digest under its shrunk name u_2, outside the signed org.bouncycastle package.
package bc.crypto;

import org.bouncycastle.crypto.Digest;

public interface u_2 extends Digest {
}
