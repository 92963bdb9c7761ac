// Stand-in for jcifs's SMBUtil: little-endian reads through jcifs.internal.util.SMBUtil.
package bytes;

import jcifs.internal.util.SMBUtil;

public final class ByteReader {
    public static int readUInt16(byte[] buffer, int offset) {
        return SMBUtil.readInt2(buffer, offset);
    }

    public static int readUInt32(byte[] buffer, int offset) {
        return SMBUtil.readInt4(buffer, offset);
    }
}
