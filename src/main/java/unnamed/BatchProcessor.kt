package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Works a batch through one item at a time (worked out from RetryContinuation, the frame processBatch
 * resumes from: the items' iterator and the result so far): the step runs on each item in turn and
 * the last result is returned.
 */
class BatchProcessor {
    @Suppress("UNCHECKED_CAST")
    fun processBatch(items: Iterable<*>?, step: Any?, continuation: Continuation<Any?>): Any? {
        val run: suspend () -> Any? = {
            var last: Any? = null
            for (item in items ?: emptyList<Any?>()) last = (step as suspend (Any?) -> Any?).invoke(item)
            last
        }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}
