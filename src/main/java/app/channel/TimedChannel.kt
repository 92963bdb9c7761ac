/*
 * Runs each read as a ChunkRangeReader over the channel's position and the buffer's free space,
 * blocking the caller until it returns.
 */
package app.channel

import channels.SeekableChannel
import kotlinx.coroutines.runBlocking
import java.nio.ByteBuffer

/** Reads each chunk within timeoutMillis, else fails with a TimeoutCancellationException. */
class TimedChannel(channel: SeekableChannel, private val timeoutMillis: Long) : DelegateSeekableByteChannel(channel) {
    override fun read(dst: ByteBuffer): Int {
        val reader = ChunkRangeReader(timeoutMillis, channel, channel.position(), dst.remaining())
        val bytes = runBlocking { reader.read() } as ByteArray
        // An empty chunk while dst still has room is end of stream, reported as -1.
        if (bytes.isEmpty() && dst.hasRemaining()) {
            return -1
        }
        dst.put(bytes)
        return bytes.size
    }
}
