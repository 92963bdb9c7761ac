/*
 * Base for byte readers: read returns bytes copied, available what remains; close does nothing.
 */
package app.bytes;

import java.io.Closeable;
import java.io.IOException;

public abstract class ByteSource implements Closeable {

    @Override
    public final void close() {
    }

    public long offset;

    public abstract int available();

    public abstract int read(byte[] buffer) throws IOException;
}
