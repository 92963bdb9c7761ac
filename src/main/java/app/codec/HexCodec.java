/*
 * Converts between bytes and text with the tables of a shared translator built with argument 2.
 * decode walks the string itself: it skips characters the translator ignores, turns each pair of
 * table lookups into one byte and batches output in a 36-byte buffer, while the strict variants
 * leave the work to the translator. encode turns every byte into two table entries. Failures come
 * back as DecoderException or EncoderException holding the cause.
 */
package app.codec;

import org.bouncycastle.util.Strings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import B2.DecoderException;
import B2.EncoderException;

public abstract class HexCodec {
    public static final B2.a_2 translator = new B2.a_2(2);

    public static byte[] decode(String data) {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[36];
            int end;
            // skip trailing whitespace
            for (end = data.length(); end > 0 && B2.a_2.ignore(data.charAt(end - 1)); end--) {}
            int pos = 0;
            int bufOff = 0;
            while (pos < end) {
                // Ignored characters before the high digit are skipped, so separators between
                // pairs are accepted.
                for (; pos < end && B2.a_2.ignore(data.charAt(pos)); pos++) {}
                int next = pos + 1;
                char first = data.charAt(pos);
                byte[] decodingTable = translator.decodingTable;
                byte high = decodingTable[first];
                // Ignored characters between the two digits are skipped too, so a pair split by a
                // space still yields one byte.
                for (; next < end && B2.a_2.ignore(data.charAt(next)); next++) {}
                pos = next + 1;
                byte low = decodingTable[data.charAt(next)];
                // Negative table entries mark invalid characters; OR-ing the two keeps the sign
                // bit if either is negative.
                if ((high | low) < 0) {
                    throw new IOException("invalid characters encountered in Hex string");
                }
                int nextOff = bufOff + 1;
                buf[bufOff] = (byte) (high << 4 | low);
                // A full 36-byte buffer is written out and reused, so 40 bytes give one 36-byte
                // write plus 4 after the loop.
                if (nextOff == 36) {
                    bOut.write(buf);
                    bufOff = 0;
                } else {
                    bufOff = nextOff;
                }
            }
            if (bufOff > 0) {
                bOut.write(buf, 0, bufOff);
            }
        }
        catch (Exception e) {
            throw new DecoderException(u4.a_2.b(e, new StringBuilder("exception decoding Hex string: ")), e);
        }
        return bOut.toByteArray();
    }

    /**
     * Differs from decodeString only in passing 1 and the caller's length to decodeStrict instead
     * of 0 and the string length.
     */
    public static byte[] decodeWithLength(int length, String data) {
        try {
            return translator.decodeStrict(1, length, data);
        }
        catch (Exception e) {
            throw new DecoderException(u4.a_2.b(e, new StringBuilder("exception decoding Hex string: ")), e);
        }
    }

    public static byte[] decodeString(String str) {
        try {
            return translator.decodeStrict(0, str.length(), str);
        }
        catch (Exception e) {
            throw new DecoderException(u4.a_2.b(e, new StringBuilder("exception decoding Hex string: ")), e);
        }
    }

    public static byte[] encode(byte[] data, int off, int length) {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            // A negative length yields an empty array, not an error.
            if (length >= 0) {
                byte[] buf = new byte[72];
                while (length > 0) {
                    // Each chunk of up to 36 bytes fills at most 72 entries of buf.
                    int chunk = Math.min(36, length);
                    int chunkEnd = off + chunk;
                    int outLen = 0;
                    for (; off < chunkEnd; off++) {
                        byte b = data[off];
                        int lowPos = outLen + 1;
                        byte[] encodingTable = translator.encodingTable;
                        // Masking first keeps the index in 0..15: byte -1 gives 15, where shifting
                        // the sign-extended value would give a huge index.
                        buf[outLen] = encodingTable[(b & 0xff) >>> 4];
                        outLen += 2;
                        buf[lowPos] = encodingTable[b & 0xf];
                    }
                    bOut.write(buf, 0, outLen);
                    length -= chunk;
                    off = chunkEnd;
                }
            }
        }
        catch (Exception e) {
            throw new EncoderException(u4.a_2.b(e, new StringBuilder("exception encoding Hex string: ")), e);
        }
        return bOut.toByteArray();
    }

    public static String encodeToString(byte[] data, int off, int length) {
        return Strings.fromByteArray(HexCodec.encode(data, off, length));
    }
}
