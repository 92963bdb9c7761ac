/*
 * Tests an output stream with two modes chosen by its last argument. Mode 0 writes ASN.1 entries
 * with DER encoding, checked byte for byte against the library's ASN1OutputStream. Mode 1 wraps a
 * socket, passing writes through and closing the socket when the stream is closed.
 */
package io.stream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hierynomus.asn1.ASN1OutputStream;
import com.hierynomus.asn1.encodingrules.der.DEREncoder;
import com.hierynomus.asn1.types.ASN1Object;
import com.hierynomus.asn1.types.constructed.ASN1Sequence;
import com.hierynomus.asn1.types.primitive.ASN1Integer;
import com.hierynomus.asn1.types.string.ASN1OctetString;

import java.io.ByteArrayOutputStream;
import java.net.Socket;
import java.util.Arrays;

import org.junit.Test;

public class TaggedOutputStreamTest {
    @Test
    public void writesEntriesWithDerLengths() throws Exception {
        // The 5-byte string uses the short length form and the 300-byte string needs two length
        // bytes. The sequence, with 3 + 133 = 136 content bytes, needs one long-form length byte,
        // as does the 130-byte string inside it.
        ASN1Object[] entries = {new ASN1OctetString(new byte[5]), new ASN1OctetString(new byte[300]),
                new ASN1Sequence(Arrays.asList(new ASN1Integer(7), new ASN1OctetString(new byte[130])))};
        for (ASN1Object entry : entries) {
            ByteArrayOutputStream ours = new ByteArrayOutputStream(), theirs = new ByteArrayOutputStream();
            new TaggedOutputStream(new DEREncoder(), ours, 0).writeEntry(entry);
            new ASN1OutputStream(new DEREncoder(), theirs).writeObject(entry);
            assertArrayEquals(theirs.toByteArray(), ours.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 127 is the largest length that fits the short form, so the header is the octet-string
        // tag 4 plus one length byte 127, giving 129 bytes in all.
        new TaggedOutputStream(new DEREncoder(), out, 0).writeEntry(new ASN1OctetString(new byte[127]));
        assertEquals(2 + 127, out.size());
        assertArrayEquals(new byte[] {4, 127}, Arrays.copyOf(out.toByteArray(), 2));
    }

    @Test
    public void socketModeClosesItsSocket() throws Exception {
        Socket socket = new Socket();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TaggedOutputStream stream = new TaggedOutputStream(socket, out, 1);
        // Offset 1 and length 2 write just the bytes 2 and 3.
        stream.write(new byte[] {1, 2, 3}, 1, 2);
        stream.close();
        assertArrayEquals(new byte[] {2, 3}, out.toByteArray());
        assertTrue(socket.isClosed());
    }
}
