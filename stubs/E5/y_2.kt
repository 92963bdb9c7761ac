// Stand-in for kotlinx.coroutines' builder functions (shrunk name E5.y_2), handing on to kotlinx.coroutines.
package E5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout

object y_2 {
    /** runInterruptible */
    @JvmStatic
    suspend fun <T> u(context: CoroutineContext, block: () -> T): T = runInterruptible(context, block)

    /** withTimeout */
    @JvmStatic
    suspend fun <T> z(timeMillis: Long, block: suspend () -> T): T = withTimeout(timeMillis) { block() }
}
