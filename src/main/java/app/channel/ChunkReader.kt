/*
 * Passes a ReadChunkTask for source, offset and length to y_2.u with an empty coroutine context.
 */
package app.channel

import E5.y_2
import kotlin.coroutines.EmptyCoroutineContext

class ChunkReader(
    private val source: ChannelSource,
    private val offset: Long,
    private val length: Int
) {

    suspend fun read(): Any? {
        return y_2.u(EmptyCoroutineContext, ReadChunkTask(source, offset, length))
    }
}
