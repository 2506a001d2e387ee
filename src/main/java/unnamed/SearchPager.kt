/*
 * Loads further pages of a track search whenever a value is emitted into it, making at most three
 * requests per call. It shares Compose state with its caller: loading keeps loads from
 * overlapping, items and offset grow as pages arrive, and hasMore and errorState end paging on
 * failure. A response is dropped if the query, the search type or the offset changed while the
 * request was out.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchResponse
import music.aoi.shared.api.SearchTrackPagingState
import music.aoi.shared.api.appendSearchTrackPage
import java.util.concurrent.CancellationException

class SearchPager(
    val scope: CoroutineScope,
    val query: String,
    val busy: MutableState<Boolean>,
    val loading: MutableState<Boolean>,
    val hasMore: MutableState<Boolean>,
    val offset: MutableState<Int>,
    val api: BackendApi,
    pageSize: Int,
    val language: String,
    val queryState: MutableState<String>,
    val title: String,
    val errorState: MutableState<String?>,
    val searchTypeState: MutableState<SearchType2>,
    val items: MutableState<List<SearchItem>>,
    val totalCount: MutableState<Int>,
) : FlowCollector<Boolean> {
    /**
     * Narrowed to a Byte and widened back to Int for the limit, so only values in -128..127 arrive
     * unchanged; for example, 200 becomes -56.
     */
    val pageSize: Byte = pageSize.toByte()

    /**
     * Each emitted value starts one load attempt, subject to the guards in loadNextPage.
     */
    override suspend fun emit(value: Boolean) = loadNextPage(value)

    suspend fun loadNextPage(force: Boolean) {
        // While busy, while another load runs, or after the results are exhausted, the call
        // returns without touching loading.
        if (busy.value || loading.value || !hasMore.value) {
            return
        }
        loading.value = true
        try {
            var round = 0
            // round advances only when a page appended nothing and more remain, so one call sends
            // at most three requests.
            while (round < 3) {
                // Read before the request so the response can be checked against it afterwards; a
                // changed offset makes the response stale.
                val pageOffset = offset.value
                val nextRound = round + 1
                val result: Result<SearchResponse> = runCatching {
                    // Each request gets 15 seconds, and a timeout ends up inside the Result as
                    // TimeoutCancellationException.
                    withTimeout(15_000L) {
                        api.searchTracks(
                            query = queryState.value.trim(),
                            limit = this@SearchPager.pageSize.toInt(),
                            offset = pageOffset,
                            language = language,
                        )
                    }
                }
                result.exceptionOrNull()?.let { error ->
                    if (error is CancellationException && error !is TimeoutCancellationException) {
                        throw error
                    }
                    hasMore.value = false
                    errorState.value = errorToResult(title, error).title
                }
                // This is null after a failure, so control falls through to break.
                val response = result.getOrNull()
                // Only apply the page if the search it was requested for is still the current one.
                if (response != null &&
                    queryState.value.trim() == query &&
                    searchTypeState.value == SearchType2.Tracks &&
                    pageOffset == offset.value
                ) {
                    val before = items.value.size
                    val paging = appendSearchTrackPage(
                        SearchTrackPagingState(
                            items.value,
                            offset.value,
                            hasMore.value,
                        ),
                        response,
                    )
                    items.value = paging.items
                    offset.value = paging.nextOffset
                    writeInt(totalCount, response.total)
                    hasMore.value = paging.hasMore

                    // A page that added no new items is followed by the next one.
                    if (paging.items.size <= before && paging.hasMore) {
                        round = nextRound
                        continue
                    }
                }
                break
            }
        } finally {
            // Cleared on every exit, including a rethrown cancellation, so later emissions are not
            // blocked by the guard.
            loading.value = false
        }
    }
}
