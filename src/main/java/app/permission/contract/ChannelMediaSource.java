/*
 * Lets media framework classes read from a seekable channel by mapping each positioned read onto a
 * seek followed by a read.
 */
package app.permission.contract;

import android.media.MediaDataSource;

import java.io.IOException;
import java.nio.ByteBuffer;

import v4.c_2;

/** Media data read from a seekable channel. */
public final class ChannelMediaSource extends MediaDataSource {
    private final c_2 channel;

    public ChannelMediaSource(c_2 channel) {
        this.channel = channel;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // The channel has one shared position, so every read seeks first; the count returned is
        // whatever the channel's read returns.
        channel.position(position);
        return channel.read(ByteBuffer.wrap(buffer, offset, size));
    }

    @Override
    public long getSize() throws IOException {
        return channel.size();
    }

    @Override
    public void close() throws IOException {
        channel.close();
    }
}
