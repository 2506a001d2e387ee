package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

/**
 * The search screen's load-more run, restarted on a new query, filter, offset or track count: TrackSearchLambda with
 * the screen's states as the search run (SearchEffect) reads them: the list state's end reached loads the next track
 * page while the search is not loading, another page is not loading and more are had; the page goes to the tracks,
 * the offset and the total, a failure's message to the committed state the list shows.
 */
@Suppress("UNCHECKED_CAST")
class LoadMoreEffect(
    private val queryState: MutableState<String>,
    private val typeState: MutableState<SearchFilter>,
    private val offsetState: MutableState<Int>,
    private val listState: ListScrollState,
    private val hasMoreState: MutableState<Boolean>,
    private val loadedCountState: MutableState<Int>,
    private val loadingMoreState: MutableState<Boolean>,
    private val api: BackendApi,
    private val pageSize: Int,
    private val providerKey: String,
    private val authToken: String,
    private val committedState: MutableState<String>,
    private val tracksState: MutableState<List<Any?>>,
    private val loadingState: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TrackSearchLambda(
        queryState, typeState, hasMoreState, listState, loadingState, loadingMoreState, offsetState, api,
        pageSize.toByte(), providerKey, authToken, committedState as MutableState<String?>,
        tracksState as MutableState<List<SearchItem>>, loadedCountState,
    ).invoke(scope)
}
