/*
 * Round-trip and rejection tests for HexCodec and Base64Codec over a fixed 40-byte array, checking
 * whitespace handling, odd length, bad digits, cross-checking against the JDK encoder, and the
 * error message prefix.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import B2.DecoderException;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class CodecTest {
    private static final byte[] DATA = new byte[40];

    static {
        // Each byte is i*37-100 cut to 8 bits: i=0 gives -100 (0x9c) and i=1 gives -63 (0xc1),
        // which is where the "9cc1" prefix comes from.
        for (int i = 0; i < DATA.length; i++) DATA[i] = (byte) (i * 37 - 100);
    }

    @Test
    public void hexRoundTripsAcrossBlocks() {
        String hex = HexCodec.encodeToString(DATA, 0, DATA.length);
        // Two hex digits per byte make 40 bytes into 80 characters.
        assertEquals(80, hex.length());
        assertEquals("9cc1", hex.substring(0, 4));
        assertArrayEquals(DATA, HexCodec.decode(hex));
        assertArrayEquals(DATA, HexCodec.decodeString(hex.toUpperCase()));
        // decode skips spaces and newlines, even between the two digits of one byte.
        assertArrayEquals(new byte[] {0x4f, (byte) 0xa7}, HexCodec.decode(" 4 f\na7 \n"));
        assertArrayEquals(new byte[] {(byte) 0xcc}, HexCodec.decodeWithLength(2, hex));
    }

    @Test
    public void hexRejectsBadInput() {
        assertThrows(DecoderException.class, () -> HexCodec.decode("4g"));
        // Odd-length input has a half byte left over and must be refused, as must non-hex digits.
        assertThrows(DecoderException.class, () -> HexCodec.decode("abc"));
        assertThrows(DecoderException.class, () -> HexCodec.decodeString("abc"));
        assertThrows(DecoderException.class, () -> HexCodec.decodeString("zz"));
    }

    @Test
    public void base64DecodesAndRejectsBadInput() {
        assertArrayEquals("files!".getBytes(StandardCharsets.US_ASCII), Base64Codec.decode("ZmlsZXMh"));
        // Bytes encoded by the JDK encoder must decode back unchanged.
        assertArrayEquals(DATA, Base64Codec.decode(java.util.Base64.getEncoder().encodeToString(DATA)));
        // An '=' inside the text, not at its end, must be rejected, and the message starts with a
        // fixed prefix.
        DecoderException e = assertThrows(DecoderException.class, () -> Base64Codec.decode("Zm=sZXMh"));
        assertEquals(true, e.getMessage().startsWith("unable to decode base64 string: "));
    }
}
