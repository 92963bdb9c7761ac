/*
 * Reads from an okio BufferedSource through its own InputStream view; single-byte and ranged reads
 * go to that view, and other calls keep InputStream's defaults.
 */
package app.channel;

import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSource;

/** Kind 2: an InputStream that reads a buffered source. */
public final class Wrapper extends InputStream {
    private final InputStream input;

    public Wrapper(int kind, Object target) {
        input = ((BufferedSource) target).inputStream();
    }

    @Override
    public int read() throws IOException {
        return input.read();
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        return input.read(bytes, offset, length);
    }
}
