/*
 * Reads a DCE/RPC conformant varying string from hand-built little-endian packets and checks its
 * text, quoting, equality and the rejection of an out-of-range value.
 */
package app.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.rapid7.client.dcerpc.io.PacketInput;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.rmi.UnmarshalException;

import org.junit.Test;

public class StringRecordTest {
    /**
     * Writes maximum count, offset and actual count as 32-bit ints, then each char as two
     * little-endian bytes; the rest of the 64 bytes stays zero.
     */
    static PacketInput input(int offset, int count, String chars) {
        ByteBuffer b = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(count).putInt(offset).putInt(count);
        for (char c : chars.toCharArray()) b.putChar(c);
        return new PacketInput(new ByteArrayInputStream(b.array()));
    }

    @Test
    public void readsConformantVaryingString() throws Exception {
        // Offset 1 skips the 'x', count 4 reads "hi!\0", and the trailing NUL is dropped, leaving
        // "hi!".
        StringRecord r = input(1, 4, "xhi!\0").readUnmarshallable(new BlankStringRecord());
        assertEquals("hi!", r.text);
        assertEquals("\"hi!\"", r.toString());
        BlankStringRecord other = new BlankStringRecord();
        other.text = "hi!";
        // Equality depends on the text, so a record with the same text set by hand is equal.
        assertEquals(other, r);
    }

    @Test
    public void rejectsCountsAboveIntRange() {
        // The offset -1 is all ones as an unsigned 32-bit value, beyond the int range, so reading
        // must throw UnmarshalException.
        assertThrows(UnmarshalException.class, () -> input(-1, 1, "").readUnmarshallable(new BlankStringRecord()));
    }
}
