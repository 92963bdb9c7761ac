// Stand-in for kotlinx.coroutines' ProducerCoroutine (shrunk name G5.o_2), on kotlinx.coroutines' Job and Channel.
package G5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

class o_2(parentContext: CoroutineContext, private val queue: Channel<Any?>) :
    ProducerScope<Any?>, SendChannel<Any?> by queue, ReceiveChannel<Any?> by queue {
    private val job = Job(parentContext[Job])
    override val coroutineContext: CoroutineContext = parentContext + job

    override val channel: SendChannel<Any?>
        get() = this

    /** start: runs block on receiver, then closes the channel (with the failure, if any). */
    fun Y(start: CoroutineStart, receiver: Any?, block: Function2<Any?, Any?, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend Any?.() -> Unit
        CoroutineScope(coroutineContext).launch(start = start) {
            try {
                receiver.body()
                queue.close()
            } catch (e: Throwable) {
                queue.close(e)
                throw e
            }
        }
        job.complete()
    }
}
