// Stand-in for okio's BufferedSource: wraps okio.BufferedSource.
package app.bytes;

import java.io.Closeable;
import java.io.IOException;

public final class SourceBuffer implements Closeable {
    public final okio.BufferedSource source;

    public SourceBuffer(okio.BufferedSource source) {
        this.source = source;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
