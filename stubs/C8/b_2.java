// Stand-in for BouncyCastle's HashSP800DRBG state (shrunk name C8.b_2).
package C8;

import java.util.Map;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.prng.EntropySource;

public final class b_2 implements c_2 {
    /** seed lengths in bits by digest */
    public static final Map<String, Integer> seedLengths = Map.of("SHA-1", 440, "SHA-224", 440, "SHA-256", 440,
            "SHA-512/256", 440, "SHA-512/224", 440, "SHA-384", 888, "SHA-512", 888);
    public Digest digest;
    public byte[] v;
    public byte[] c;
    public long reseedCounter;
    public EntropySource entropySource;
    public int securityStrength;
    public int seedLength;
}
