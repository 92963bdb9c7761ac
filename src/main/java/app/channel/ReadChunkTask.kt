package app.channel

import java.nio.ByteBuffer

/** Reads up to length bytes of source at offset; fewer at the end of the channel. */
class ReadChunkTask(private val source: ChannelSource, private val offset: Long, private val length: Int) :
    () -> ByteArray {
    override fun invoke(): ByteArray {
        val buffer = ByteBuffer.allocate(length)
        source.position(offset)
        while (buffer.hasRemaining() && source.read(buffer) >= 0) {
        }
        return buffer.array().copyOf(buffer.position())
    }
}
