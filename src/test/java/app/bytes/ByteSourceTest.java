/*
 * Tests the byte sources. Each must hand out its bytes in order, report the remaining count
 * through available, and end with nothing left.
 */
package app.bytes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.hierynomus.protocol.commons.buffer.Buffer;
import com.hierynomus.protocol.commons.buffer.Endian;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.junit.Test;

public class ByteSourceTest {
    private static final byte[] DATA = {1, 2, 3, 4, 5, 6, 7};

    /**
     * Reads once into a 4-byte buffer and expects first, then checks that available equals the
     * rest's length. It reads the rest and expects nothing left.
     */
    private static void assertReads(ByteSource source, byte[] first, byte[] rest) throws IOException {
        byte[] buf = new byte[4];
        assertEquals(first.length, source.read(buf));
        assertArrayEquals(first, java.util.Arrays.copyOf(buf, first.length));
        assertEquals(rest.length, source.available());
        assertEquals(rest.length, source.read(buf));
        assertArrayEquals(rest, java.util.Arrays.copyOf(buf, rest.length));
        assertEquals(0, source.available());
    }

    @Test
    public void arraySourceReadsItsWindow() throws IOException {
        // Offset 1 and length 5 over DATA give 2 to 5 on the first read and 6 on the second.
        assertReads(new ByteArraySource(DATA, 1, 5), new byte[] {2, 3, 4, 5}, new byte[] {6});
    }

    @Test
    public void byteBufferSourceReadsFromItsPosition() throws IOException {
        ByteBuffer buffer = ByteBuffer.wrap(DATA);
        buffer.position(2);
        // The 4096 offset is only stored; reading starts at the buffer's position 2, which holds
        // the value 3.
        BufferSource source = new BufferSource(4096L, buffer);
        assertEquals(4096L, source.offset);
        assertReads(source, new byte[] {3, 4, 5, 6}, new byte[] {7});
    }

    @Test
    public void smbBufferSourceReadsWhatTheBufferHolds() throws IOException {
        Buffer<?> buffer = new Buffer.PlainBuffer(Endian.LE);
        // Only the first 6 bytes go in, so 7 is never read and the second read returns 5 and 6.
        buffer.putRawBytes(DATA, 0, 6);
        BufferSource source = new BufferSource();
        source.source = buffer;
        assertReads(source, new byte[] {1, 2, 3, 4}, new byte[] {5, 6});
    }

    @Test
    public void emptySourceHoldsNothing() {
        byte[] buf = {9};
        assertEquals(0, new EmptySource().read(buf));
        // Reading an empty source returns 0 and leaves the buffer untouched.
        assertEquals(9, buf[0]);
    }
}
