package com.onemagic.files.provider.common;

import java.util.Arrays;

/** An immutable string of bytes, such as a file name that need not be valid UTF-8. */
public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public boolean isNotEmpty() {
        return bytes.length != 0;
    }

    public boolean contains(byte b) {
        for (byte each : bytes) {
            if (each == b) {
                return true;
            }
        }
        return false;
    }

    public h5.h_2 iterator() {
        return new v5.a_2(bytes);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
