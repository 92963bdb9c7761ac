// Stand-in for BouncyCastle's EntropySource (shrunk name B8.b_2).
package B8;

import org.bouncycastle.crypto.prng.EntropySource;

public interface b_2 extends EntropySource {
}
