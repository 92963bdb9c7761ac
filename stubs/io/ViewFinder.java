// Stand-in for Kotlin's AutoCloseable.closeFinally and a readFully helper.
package io;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class ViewFinder {
    public static void closeFinally(AutoCloseable closeable, Throwable cause) throws Exception {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    public static void readFully(InputStream input, byte[] bytes, int offset, int length) throws IOException {
        while (length > 0) {
            int read = input.read(bytes, offset, length);
            if (read < 0) {
                throw new EOFException();
            }
            offset += read;
            length -= read;
        }
    }
}
