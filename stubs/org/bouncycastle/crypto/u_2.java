// Stand-in for BouncyCastle's Digest under its shrunk name u_2.
package org.bouncycastle.crypto;

public interface u_2 extends Digest {
}
