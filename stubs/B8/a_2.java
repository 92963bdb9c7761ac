// Stand-in for BouncyCastle's DRBGProvider (shrunk name B8.a_2), package-private there.
package B8;

import org.bouncycastle.crypto.prng.EntropySource;

public interface a_2 {
    C8.c_2 get(EntropySource entropySource);

    String getAlgorithm();
}
