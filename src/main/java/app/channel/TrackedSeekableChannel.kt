/*
 * Wraps a seekable channel that must also be a ForceableChannel, either reporting each write,
 * truncate and close to notifyPathChanged for a path, or caching the channel's size after the
 * first query. The delegate field holds the StreamProvider or a Lazy size, and every override
 * branches on its runtime type.
 */
package app.channel

import channels.SeekableChannel
import events.notifyPathChanged
import paths.StreamProvider
import java.nio.ByteBuffer

// The delegate is either the path whose changes are reported, or the lazily computed size
class TrackedSeekableChannel private constructor(channel: SeekableChannel, private var delegate: Any?) :
    DelegateSeekableByteChannel(channel), ForceableChannel {
    private val forceable: SeekableChannel = channel

    constructor(channel: ChannelSource, path: StreamProvider) : this(channel, path as Any)

    constructor(channel: SeekableChannel) : this(channel, null) {
        // The wrapped size is read once, on the first size() call, and reused afterwards.
        delegate = lazy { super.size() }
    }

    init {
        // Checked at construction so force can cast forceable without failing later.
        require(channel is ForceableChannel) { "Use DelegateNonForceableSeekableByteChannel for channels that aren't ForceableChannel" }
    }

    override fun force(metaData: Boolean) = (forceable as ForceableChannel).force(metaData)

    override fun close() {
        when (val target = delegate) {
            is StreamProvider -> {
                super.close()
                // Notification runs only after close returns; if close throws, no change is
                // reported.
                notifyPathChanged(target)
            }

            else -> super.close()
        }
    }

    override fun size(): Long {
        return when (val target = delegate) {
            is Lazy<*> -> (target.value as Number).toLong()
            else -> super.size()
        }
    }

    override fun truncate(newSize: Long): SeekableChannel {
        return when (val target = delegate) {
            is StreamProvider -> {
                channel.truncate(newSize)
                notifyPathChanged(target)
                this
            }

            else -> {
                super.truncate(newSize)
                this
            }
        }
    }

    override fun write(src: ByteBuffer): Int {
        return when (val target = delegate) {
            is StreamProvider -> {
                // Notifies after each write, even one that wrote zero bytes.
                val size = super.write(src)
                notifyPathChanged(target)
                size
            }

            else -> super.write(src)
        }
    }
}
