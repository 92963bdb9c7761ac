// Stand-in for BouncyCastle's Arrays and Pack helpers (shrunk name O9.e_2).
package O9;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Pack;

public final class e_2 {
    private e_2() {
    }

    /** concatenate */
    public static byte[] k(byte[] a, byte[] b, byte[] c) {
        return Arrays.concatenate(a, b, c);
    }

    /** intToBigEndian */
    public static void v(byte[] bs, int n, int off) {
        Pack.intToBigEndian(n, bs, off);
    }

    /** longToBigEndian */
    public static void D(long n, int off, byte[] bs) {
        Pack.longToBigEndian(n, bs, off);
    }

    /** clone */
    public static byte[] e(byte[] data) {
        return Arrays.clone(data);
    }

    /** reverse */
    public static byte[] G(byte[] data) {
        return Arrays.reverse(data);
    }
}
