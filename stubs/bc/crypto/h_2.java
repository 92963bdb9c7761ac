// Stand-in for BouncyCastle's CipherParameters.
package bc.crypto;

public interface h_2 extends org.bouncycastle.crypto.CipherParameters {
}
