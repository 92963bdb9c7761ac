/*
 * Wraps a seekable channel and passes each call straight to it, so subclasses override just the
 * calls they change.
 */
package app.channel

import channels.SeekableChannel
import java.nio.ByteBuffer

/** Hands every call on to channel. */
open class DelegateSeekableByteChannel(protected val channel: SeekableChannel) : SeekableChannel {
    override fun read(dst: ByteBuffer): Int = channel.read(dst)

    override fun write(src: ByteBuffer): Int = channel.write(src)

    override fun position(): Long = channel.position()

    /**
     * Returning this rather than the inner channel's result keeps chained calls on the wrapper and
     * its overrides.
     */
    override fun position(newPosition: Long): SeekableChannel {
        channel.position(newPosition)
        return this
    }

    override fun size(): Long = channel.size()

    override fun truncate(size: Long): SeekableChannel {
        channel.truncate(size)
        return this
    }

    override fun isOpen(): Boolean = channel.isOpen

    override fun close() = channel.close()
}
