/*
 * Decodes a string to bytes via a shared translator built with argument 1; any failure becomes
 * DecoderException keeping the cause.
 */
package app.codec;

import java.io.ByteArrayOutputStream;

import B2.DecoderException;

public abstract class Base64Codec {
    public static final B2.a_2 translator = new B2.a_2(1);

    public static byte[] decode(String data) {
        // Capacity is only a hint; 8 characters reserve 6 bytes.
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(data.length() / 4 * 3);
        try {
            translator.decode(data, bOut);
            return bOut.toByteArray();
        }
        catch (Exception e) {
            throw new DecoderException(u4.a_2.b(e, new StringBuilder("unable to decode base64 string: ")), e);
        }
    }
}
