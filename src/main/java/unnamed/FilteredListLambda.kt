/*
 * Runs one of two repository updates as the body of a suspend lambda that receives a scope.
 * Variant 0 keeps only the items whose playlistId equals query and passes them to syncPagingCache.
 * Any other variant passes the full list to reorderTracks. invoke builds a fresh copy through
 * create and starts it at once. The resumed flag lets a later resumption skip the work and just
 * finish.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FilteredListLambda(
    val repository: LibraryStore,
    val query: String,
    val items: List<TrackItem>,
    continuation: Continuation<Any?>?,
    val variant: Byte,
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var resumed: Boolean = false

    /**
     * Copies the captured repository, query and items into a new instance bound to the given
     * completion. Variants 0 to 2 carry over, and any other value becomes 3, which takes the same
     * path as 1 and 2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> FilteredListLambda(repository, query, items, continuation, 0)
            1 -> FilteredListLambda(repository, query, items, continuation, 1)
            2 -> FilteredListLambda(repository, query, items, continuation, 2)
            else -> FilteredListLambda(repository, query, items, continuation, 3)
        }
    }

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        if (resumed) {
            ResultChecks.throwOnFailure(result)
            return Unit
        }
        ResultChecks.throwOnFailure(result)
        when (variant.toInt()) {
            0 -> {
                val filtered = ArrayList<TrackItem>()
                // With items whose playlistIds are a, b, a and query a, two rows reach
                // syncPagingCache, in their original order.
                for (element in items) {
                    // Exact, case-sensitive key match (the key of the playlist holding the row).
                    if (element.playlistId == query) {
                        filtered.add(element)
                    }
                }
                // Set before starting the call so that, after COROUTINE_SUSPENDED, the resumption
                // only checks the result and returns Unit.
                resumed = true
                if (suspend { repository.syncPagingCache(query, filtered) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            else -> {
                resumed = true
                if (suspend { repository.reorderTracks(query, items) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as FilteredListLambda).invokeSuspend(Result.success(Unit))
    }
}
