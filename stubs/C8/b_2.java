// Stand-in for BouncyCastle's HashSP800DRBG state (shrunk name C8.b_2).
package C8;

import java.util.Map;

import org.bouncycastle.crypto.Digest;

public final class b_2 implements c_2 {
    /** seed lengths in bits by digest */
    public static final Map<String, Integer> i = Map.of("SHA-1", 440, "SHA-224", 440, "SHA-256", 440,
            "SHA-512/256", 440, "SHA-512/224", 440, "SHA-384", 888, "SHA-512", 888);
    public Digest a;
    public byte[] b;
    public byte[] c;
    public long d;
    public B8.b_2 e;
    public int f;
    public int g;
}
