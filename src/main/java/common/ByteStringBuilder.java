/*
 * Collects bytes in a growing ByteArrayOutputStream; toByteString wraps a copy of them, so
 * appending may continue afterwards.
 */
package common;

import com.onemagic.files.provider.common.ByteString;

import java.io.ByteArrayOutputStream;

/** Builds a ByteString a byte at a time. */
public final class ByteStringBuilder {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public ByteStringBuilder append(byte b) {
        bytes.write(b);
        return this;
    }

    public ByteString toByteString() {
        return new ByteString(bytes.toByteArray());
    }
}
