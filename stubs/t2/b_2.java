// Stand-in for smbj's Buffer (shrunk name t2.b_2), extending the real one.
package t2;

import com.hierynomus.protocol.commons.buffer.Buffer;
import com.hierynomus.protocol.commons.buffer.Endian;

public class b_2 extends Buffer<b_2> {
    /** endianness */
    public final c_2 b;

    public b_2(Endian endian) {
        super(endian);
        b = new c_2(endian);
    }

    /** available */
    public int a() {
        return available();
    }

    /** getCompactData */
    public byte[] c() {
        return getCompactData();
    }

    /** putByte */
    public void f(byte b) {
        putByte(b);
    }

    /** putRawBytes */
    public void i(byte[] bytes, int length) {
        putRawBytes(bytes, 0, length);
    }

    /** putUInt16 */
    public void k(int value) {
        putUInt16(value);
    }

    /** readRawBytes */
    public void p(byte[] buf, int length) throws BufferException {
        readRawBytes(buf, 0, length);
    }

    /** putUInt32 */
    public void l(long value) {
        putUInt32(value);
    }
}
