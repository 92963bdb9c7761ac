/*
 * Runs a ChunkReader read of the given size at offset inside y_2.z called with start.
 */
package app.channel

import E5.y_2

class ChunkRangeReader(
    private val start: Long,
    private val source: ChannelSource,
    private val offset: Long,
    private val size: Int
) {

    suspend fun read(): Any? {
        return y_2.z(start) { ChunkReader(source, offset, size).read() }
    }
}
