// Stand-in for kotlinx.coroutines' builder functions (shrunk name E5.y_2), handing on to kotlinx.coroutines.
package E5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout

object y_2 {
    /** newCoroutineContext */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun p(scope: CoroutineScope, context: CoroutineContext): CoroutineContext = scope.newCoroutineContext(context)

    /** runInterruptible */
    @JvmStatic
    suspend fun <T> u(context: CoroutineContext, block: () -> T): T = runInterruptible(context, block)

    /** withTimeout */
    @JvmStatic
    suspend fun <T> z(timeMillis: Long, block: suspend () -> T): T = withTimeout(timeMillis) { block() }

    /** isActive */
    @JvmStatic
    fun m(scope: CoroutineScope): Boolean = scope.isActive

    /** runBlocking: runs the block in the given context and waits for it. */
    @JvmStatic
    fun s(context: CoroutineContext, block: u5.p_2): Any? = runBlocking(context) {
        val scope = this
        block.g(object : CoroutineScope { override val coroutineContext = scope.coroutineContext }, null)
    }

    /** launch$default: bit 1 of the mask takes the default context, bit 2 the default start */
    @JvmStatic
    fun o(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: u5.p_2, mask: Int): p0_2 {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        return p0_2(scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!, body))
    }
}
