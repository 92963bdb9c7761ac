// Stand-in for okio's BufferedSink.outputStream() (shrunk name L8.c_2), on okio.
package L8;

import java.io.FilterOutputStream;
import java.io.IOException;

import okio.BufferedSink;

public final class c_2 extends FilterOutputStream {
    public c_2(BufferedSink sink) {
        super(sink.outputStream());
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
