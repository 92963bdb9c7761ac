// Stand-in for BouncyCastle's Arrays.
package util;

import org.bouncycastle.util.Arrays;

public final class ByteArrays {
    public static byte[] copyOf(byte[] data) {
        return Arrays.clone(data);
    }

    public static byte[] reverse(byte[] data) {
        return Arrays.reverse(data);
    }
}
