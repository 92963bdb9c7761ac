/*
 * Adapts either an smbj Buffer or a java.nio ByteBuffer to the ByteSource reading contract, with
 * the backing type picked by the kind each constructor fixes. Each read copies the smaller of the
 * destination length and what is left, and moves the backing object's own read position forward.
 */
package app.bytes;

import com.hierynomus.protocol.commons.buffer.Buffer;

import java.io.IOException;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 reads from an smbj Buffer set into source after construction. Kind 1 reads from a ByteBuffer
 * starting at the given offset.
 */
public final class BufferSource extends ByteSource {
    /**
     * Cast to Buffer or ByteBuffer according to kind on every call, so a value of the other type
     * fails with ClassCastException at the first available or read.
     */
    public Object source;
    public final int kind;

    public BufferSource(long offset, ByteBuffer buffer) {

        super();
        kind = 1;
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        source = buffer;
        this.offset = offset;
    }

    public BufferSource() {
        super();
        kind = 0;
    }

    @Override
    public final int available() {
        switch (kind) {
            case 0:
                return ((Buffer<?>) source).available();
            default:
                return ((ByteBuffer) source).remaining();
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int count;
        switch (kind) {
            case 0:
                count = buffer.length;
                Buffer<?> input = (Buffer<?>) source;
                // Clamps the count to what is left; for example, a 16-byte array read against 10
                // available bytes copies 10 and returns 10.
                if (input.available() < buffer.length) {
                    count = input.available();
                }
                try {
                    input.readRawBytes(buffer, 0, count);
                    return count;
                } catch (Buffer.BufferException e) {
                    // Wraps the smbj failure so callers only ever handle IOException from read.
                    throw new IOException(e);
                }
            default:
                count = buffer.length;
                ByteBuffer byteBuffer = (ByteBuffer) source;
                int remaining = byteBuffer.remaining();
                if (count > remaining) count = remaining;
                byteBuffer.get(buffer, 0, count);
                return count;
        }
    }
}
