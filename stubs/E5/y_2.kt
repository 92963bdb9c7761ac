// Stand-in for kotlinx.coroutines' builder functions (shrunk name E5.y_2), handing on to kotlinx.coroutines.
package E5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout

object y_2 {
    /** runInterruptible */
    @JvmStatic
    suspend fun <T> u(context: CoroutineContext, block: () -> T): T = runInterruptible(context, block)

    /** withTimeout */
    @JvmStatic
    suspend fun <T> z(timeMillis: Long, block: suspend () -> T): T = withTimeout(timeMillis) { block() }

    /** isActive */
    @JvmStatic
    fun m(scope: v_2): Boolean = scope.isActive

    /** runBlocking: runs the block in the given context and waits for it. */
    @JvmStatic
    fun s(context: CoroutineContext, block: u5.p_2): Any? = runBlocking(context) {
        val scope = this
        block.g(object : v_2 { override val coroutineContext = scope.coroutineContext }, null)
    }
}
