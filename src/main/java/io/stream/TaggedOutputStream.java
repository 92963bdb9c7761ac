/*
 * Output stream filter that writes ASN.1 entries as a tag byte, then a length, then a body, and in
 * one mode also closes a socket on close(). writeEntry() uses owner as the encoder both to measure
 * the body and to serialize it into this same stream. The body bytes therefore pass through this
 * stream's write methods too.
 */
package io.stream;

import com.hierynomus.asn1.ASN1OutputStream;
import com.hierynomus.asn1.ASN1Serializer;
import com.hierynomus.asn1.encodingrules.ASN1Encoder;
import com.hierynomus.asn1.types.ASN1Object;
import com.hierynomus.asn1.types.ASN1Tag;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * In mode 1, close() also closes the owner, which must then be a Socket. writeEntry() requires the
 * owner to be an ASN1Encoder.
 */
public final class TaggedOutputStream extends FilterOutputStream {

    public final int mode;
    public final Object owner;

    public TaggedOutputStream(Object owner, OutputStream out, int mode) {
        super(out);
        this.mode = mode;
        this.owner = owner;
    }

    public void writeEntry(ASN1Object entry) throws IOException {
        ASN1Tag header = entry.getTag();
        // The tag class bits, the encoding bits and the tag number share a single leading byte.
        int tag = header.getAsn1TagClass().getValue() | header.getAsn1Encoding().getValue();
        write((byte) (tag | header.getTag()));

        ASN1Encoder encoder = (ASN1Encoder) owner;
        ASN1Serializer serializer = entry.getTag().newSerializer(encoder);
        int length = serializer.serializedLength(entry);
        // Short length form up to 127, otherwise a byte count followed by big-endian length bytes.
        if (length <= 127) {
            write(length);
        } else {
            // Counts how many length bytes are needed. For example, length 300 shifts once to 1,
            // giving bytes 2, so the bytes written are 0x82, 0x01 and 0x2C.
            int bytes = 1;
            int v = length;
            while (v > 255) {
                v >>= 8;
                bytes++;
            }
            write(bytes | 0x80);
            for (int i = bytes; i > 0; i--) {
                // write(int) keeps only the low 8 bits, so each shift emits one big-endian byte.
                write(length >> ((i - 1) * 8));
            }
        }

        serializer.serialize(entry, new ASN1OutputStream(encoder, this));
    }

    @Override
    public void close() throws IOException {
        switch (mode) {
            case 1:
                // The wrapped stream is closed first, then the socket.
                super.close();
                ((Socket) owner).close();
                break;
            default:
                super.close();
                break;
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        switch (mode) {
            case 0:
                // Both branches pass the array straight to the wrapped stream, bypassing
                // FilterOutputStream's default of writing one byte at a time.
                out.write(buffer, offset, length);
                return;
            default:
                out.write(buffer, offset, length);
        }
    }
}
