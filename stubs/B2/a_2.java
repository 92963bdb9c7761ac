// Stand-in for BouncyCastle's Base64Encoder (kind 1) and HexEncoder (kind 2) under one shrunk name; decode hands on to them.
package B2;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

import org.bouncycastle.util.Strings;
import org.bouncycastle.util.encoders.Base64Encoder;
import org.bouncycastle.util.encoders.Encoder;
import org.bouncycastle.util.encoders.HexEncoder;

public final class a_2 {
    public final byte[] encodingTable;
    public final byte[] decodingTable = new byte[128];
    private final Encoder encoder;

    public a_2(int kind) {
        encodingTable = Strings.toByteArray(kind == 1
                ? "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/" : "0123456789abcdef");
        Arrays.fill(decodingTable, (byte) -1);
        for (int i = 0; i < encodingTable.length; i++) {
            decodingTable[encodingTable[i]] = (byte) i;
            if (kind == 2 && i > 9) decodingTable[Character.toUpperCase(encodingTable[i])] = (byte) i;
        }
        encoder = kind == 1 ? new Base64Encoder() : new HexEncoder();
    }

    public int decode(String data, OutputStream out) throws IOException {
        return encoder.decode(data, out);
    }

    /**
     * Unlike BouncyCastle's HexEncoder.decodeStrict, this has no up-front null or offset and
     * length checks.
     */
    public byte[] decodeStrict(int off, int len, String str) throws IOException {
        if ((len & 1) != 0) throw new IOException("a hexadecimal encoding must have an even number of characters");
        byte[] result = new byte[len >>> 1];
        for (int i = 0; i < result.length; i++) {
            int high = decodingTable[str.charAt(off++)], low = decodingTable[str.charAt(off++)];
            if ((high | low) < 0) throw new IOException("invalid characters encountered in Hex string");
            result[i] = (byte) (high << 4 | low);
        }
        return result;
    }

    public static boolean ignore(char ch) {
        return ch == '\n' || ch == '\r' || ch == '\t' || ch == ' ';
    }
}
