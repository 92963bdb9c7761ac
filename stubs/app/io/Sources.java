// Stand-in for okio's Okio.source and Okio.buffer, on okio.Okio.
package app.io;

import java.io.InputStream;

import app.bytes.SourceBuffer;
import okio.Okio;
import okio.Source;

public final class Sources {
    public static Source fromStream(InputStream input) {
        return Okio.source(input);
    }

    public static SourceBuffer buffer(Source source) {
        return new SourceBuffer(Okio.buffer(source));
    }
}
