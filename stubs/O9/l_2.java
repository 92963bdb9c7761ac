// Stand-in for BouncyCastle's Strings (shrunk name O9.l_2).
package O9;

import org.bouncycastle.util.Strings;

public final class l_2 {
    /** fromByteArray */
    public static String a(byte[] bytes) {
        return Strings.fromByteArray(bytes);
    }
}
