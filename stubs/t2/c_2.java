// Stand-in for smbj's protocol.commons.buffer.Endian (shrunk name t2.c_2).
package t2;

import com.hierynomus.protocol.commons.buffer.Buffer;
import com.hierynomus.protocol.commons.buffer.Endian;

public final class c_2 {
    private final Endian endian;

    public c_2(Endian endian) {
        this.endian = endian;
    }

    /** readUInt32 */
    public long f(b_2 buffer) throws Buffer.BufferException {
        return endian.readUInt32(buffer);
    }
}
