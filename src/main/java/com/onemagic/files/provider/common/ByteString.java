/*
 * Compares and hashes by byte content, so equal names work as map keys, and decodes to text
 * lazily, caching the first toString.
 */
package com.onemagic.files.provider.common;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import kotlin.collections.ByteIterator;

/** An immutable string of bytes, such as a file name that need not be valid UTF-8. */
public final class ByteString {
    private final byte[] bytes;
    public final int length;
    public String stringCache;

    public ByteString(byte[] bytes) {
        // Cloning keeps later writes to the caller's array from changing this string or its cached
        // text.
        this.bytes = bytes.clone();
        length = bytes.length;
    }

    public int lastIndexOf(byte b) {
        // Scans from the end, e.g. '/' in "a/b/c" gives 3; -1 when the byte is absent.
        for (int i = length - 1; i >= 0; i--) {
            if (bytes[i] == b) {
                return i;
            }
        }
        return -1;
    }

    public ByteString substring(int start, int end) {
        return new ByteString(Arrays.copyOfRange(bytes, start, end));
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

    public ByteIterator iterator() {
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

    /** The bytes as UTF-8. */
    @Override
    public String toString() {
        if (stringCache == null) {
            // Malformed UTF-8 decodes to replacement characters, so the text can't always be
            // turned back into the same bytes.
            stringCache = new String(bytes, StandardCharsets.UTF_8);
        }
        return stringCache;
    }
}
