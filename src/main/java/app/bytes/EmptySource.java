/*
 * A source with nothing to read: zero available, zero read.
 */
package app.bytes;

public final class EmptySource extends ByteSource {
    @Override
    public final int available() {
        return 0;
    }

    @Override
    public final int read(byte[] buffer) {
        return 0;
    }
}
