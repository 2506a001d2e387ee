package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 1: moves the results list to the place saved under the cache key (runWithRateLimit), or to the top. */
class ScrollRestoreEffect(
    private val listState: ListScrollState,
    private val cacheKey: String,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runWithRateLimit(cacheKey, listState)
}
