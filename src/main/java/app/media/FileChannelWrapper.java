/*
 * Wraps another file channel and forwards reads, writes, transfers, locking, mapping, sizing and
 * positioning to it, checking buffer and channel arguments and the returned lock and map for null
 * first. Calls that return a channel, such as position and truncate, hand back this wrapper so
 * callers keep using it. Closing the wrapper closes the delegate and then passes the file to
 * MediaScanner.scanFile with false; the file field is read only in that step.
 */
package app.media;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

import kotlin.jvm.internal.Intrinsics;

public final class FileChannelWrapper extends v4.a_2 {

    /**
     * Receives every forwarded call; the wrapper keeps no channel state of its own.
     */
    public final v4.a_2 delegate;
    public final File file;

    public FileChannelWrapper(v4.b_2 fileChannel, File file) {
        super();
        this.file = file;
        this.delegate = fileChannel;
    }

    /**
     * Moves the delegate through its a and returns this wrapper, not the delegate.
     */
    @Override
    public final v4.a_2 a(long newPosition) throws IOException {
        this.delegate.a(newPosition);
        return this;
    }

    /**
     * Forwards to the delegate's b; truncate below goes through the same call.
     */
    @Override
    public final v4.a_2 b(long size) throws IOException {
        this.delegate.b(size);
        return this;
    }

    public final void closeDelegate() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void force(boolean metaData) throws IOException {
        this.delegate.force(metaData);
    }

    /**
     * The delegate is closed before scanFile runs, so the scan request comes only after the
     * delegate is closed; if closing throws, scanFile is not reached.
     */
    @Override
    public final void implCloseChannel() throws IOException {
        closeDelegate();
        MediaScanner.scanFile(this.file, false);
    }

    @Override
    public final FileLock lock(long position, long size, boolean shared) throws IOException {
        // The null check fails fast if the delegate returns no lock.
        FileLock lock = this.delegate.lock(position, size, shared);
        Intrinsics.checkNotNullExpressionValue(lock, "lock(...)");
        return lock;
    }

    @Override
    public final MappedByteBuffer map(FileChannel.MapMode mapMode, long position, long size) throws IOException {
        Intrinsics.checkNotNullParameter(mapMode, "mode");
        MappedByteBuffer map = this.delegate.map(mapMode, position, size);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public final long position() throws IOException {
        return this.delegate.position();
    }

    @Override
    public final int read(ByteBuffer byteBuffer) throws IOException {
        Intrinsics.checkNotNullParameter(byteBuffer, "dst");
        return this.delegate.read(byteBuffer);
    }

    /**
     * size() declares no checked exception, so any throwable from the delegate, a checked
     * IOException included, is rethrown unchanged through sneakyThrow rather than wrapped.
     */
    @Override
    public final long size() {
        try {
            return this.delegate.size();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this branch
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long transferFrom(ReadableByteChannel readableByteChannel, long position, long count) throws IOException {
        Intrinsics.checkNotNullParameter(readableByteChannel, "src");
        return this.delegate.transferFrom(readableByteChannel, position, count);
    }

    @Override
    public final long transferTo(long position, long count, WritableByteChannel writableByteChannel) throws IOException {
        Intrinsics.checkNotNullParameter(writableByteChannel, "target");
        return this.delegate.transferTo(position, count, writableByteChannel);
    }

    /**
     * Truncation goes through delegate.b, the same path as b, and then returns this wrapper.
     */
    @Override
    public final FileChannel truncate(long size) throws IOException {
        this.delegate.b(size);
        return this;
    }

    @Override
    public final FileLock tryLock(long position, long size, boolean shared) throws IOException {
        // Unlike lock, the result is not null-checked, so the null that FileChannel.tryLock
        // returns when another program holds an overlapping lock passes straight through.
        return this.delegate.tryLock(position, size, shared);
    }

    @Override
    public final int write(ByteBuffer byteBuffer) throws IOException {
        Intrinsics.checkNotNullParameter(byteBuffer, "src");
        return this.delegate.write(byteBuffer);
    }

    @Override
    public final FileChannel position(long newPosition) throws IOException {
        // Same path as a(long): the delegate's a sets the position.
        this.delegate.a(newPosition);
        return this;
    }

    @Override
    public final int read(ByteBuffer byteBuffer, long position) throws IOException {
        Intrinsics.checkNotNullParameter(byteBuffer, "dst");
        return this.delegate.read(byteBuffer, position);
    }

    @Override
    public final int write(ByteBuffer byteBuffer, long position) throws IOException {
        Intrinsics.checkNotNullParameter(byteBuffer, "src");
        return this.delegate.write(byteBuffer, position);
    }

    @Override
    public final long read(ByteBuffer[] byteBuffers, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter(byteBuffers, "dsts");
        return this.delegate.read(byteBuffers, offset, length);
    }

    @Override
    public final long write(ByteBuffer[] byteBuffers, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter(byteBuffers, "srcs");
        return this.delegate.write(byteBuffers, offset, length);
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is.
        throw (T) thrown;
    }
}
