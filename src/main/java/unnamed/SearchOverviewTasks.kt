package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/**
 * Waits for one of the search overview's started searches (SearchOverviewLoader) and gives its
 * result; the overview caps the wait with Timeouts.withTimeout.
 */
class AwaitTask(private val job: Job, completion: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (job as Deferred<*>).await()
}

/** The same wait for the overview's album and track searches. */
typealias AwaitListTask = AwaitTask

/** The search coroutines' check that a request is still the one on screen. */
object SearchCoroutine {
    /**
     * True while no newer request started (requestIdState still holds requestId) and the query and
     * filter on screen are still those the request was made for.
     */
    @JvmStatic
    fun isCurrentRequest(
        requestId: Int,
        query: String,
        filter: SearchFilter,
        requestIdState: MutableState<*>,
        queryState: MutableState<*>,
        filterState: MutableState<*>
    ): Boolean =
        requestId == requestIdState.value && (queryState.value as String).trim() == query && filterState.value == filter
}

/** How many results an overview lists: its artists, albums and tracks. */
fun SearchResults.count(): Int = artists.size + albums.size + tracks.size
