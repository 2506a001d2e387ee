// Stands in for kotlinx-coroutines' timeouts (withTimeout, withTimeoutOrNull) and a progression
// bound under the name the code uses; each member hands on to the served library.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.withTimeout as realWithTimeout
import kotlinx.coroutines.withTimeoutOrNull

object Timeouts {
    /** The block's result, or null when it runs longer than timeMillis. */
    @JvmStatic
    suspend fun withTimeout(timeMillis: Long, block: Function2<*, *, *>): Any? =
        withTimeoutOrNull(timeMillis) { invokeBlock(block, this) }

    /** withTimeout for a caller that passes its continuation itself: a TimeoutCancellationException after timeMillis. */
    @JvmStatic
    fun runWithTimeout(timeMillis: Long, block: Function2<*, *, *>, cont: Continuation<*>): Any? =
        callWith(cont) { realWithTimeout(timeMillis) { invokeBlock(block, this) } }

    /** The last value a progression from start towards end with this step reaches (end for an empty one). */
    @JvmStatic
    fun lastElement(start: Int, end: Int, step: Int): Int = when {
        step > 0 -> if (start >= end) end else end - Math.floorMod(end - start, step)
        step < 0 -> if (start <= end) end else end + Math.floorMod(start - end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }
}
