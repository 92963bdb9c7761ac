/*
 * A FilterOutputStream that passes array writes through whole.
 */
package app.channel;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** A path's output stream. */
public class OutputStreamWrapper extends FilterOutputStream {
    public OutputStreamWrapper(OutputStream out) {
        super(out);
    }

    /**
     * FilterOutputStream's default writes the range byte by byte; this sends it in one call.
     */
    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
