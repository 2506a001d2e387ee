package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Suspends for a flow's current value. */
object CoroutineAwaiter {
    /** The first value [flow] gives: a state or a stored preference as it now is. */
    @JvmStatic
    suspend fun <T> await(flow: Flow<T>): T = flow.first()
}
