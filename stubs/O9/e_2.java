// Stand-in for BouncyCastle's Arrays and Pack helpers (shrunk name O9.e_2).
package O9;

import org.bouncycastle.util.Arrays;

public final class e_2 {
    private e_2() {
    }

    /** concatenate */
    public static byte[] k(byte[] a, byte[] b, byte[] c) {
        return Arrays.concatenate(a, b, c);
    }
}
