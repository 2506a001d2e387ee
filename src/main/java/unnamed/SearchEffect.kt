package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

/**
 * The search screen's search run, restarted on each new query, filter, provider or retry: searchCoroutine with the
 * screen's states (the page state holds the overview of an "all" search, the committed state is the selection
 * cleared by a blank query; the screen's search settings are handed on as the ClientConfig searchCoroutine reads
 * the platform from, taken when the run starts: a new provider restarts the run).
 */
@Suppress("UNCHECKED_CAST")
class SearchEffect(
    private val providerKey: String,
    private val pageCache: LinkedHashMap<String, SearchResult>,
    private val resultCache: LinkedHashMap<String, CachedPage>,
    private val queryState: MutableState<String>,
    private val errorState: MutableState<Any?>,
    private val committedState: MutableState<String>,
    private val hasMoreState: MutableState<Boolean>,
    private val loadedCountState: MutableState<Int>,
    private val loadingState: MutableState<Boolean>,
    private val offsetState: MutableState<Int>,
    private val tracksState: MutableState<List<Any?>>,
    private val pageState: MutableState<Any?>,
    private val typeState: MutableState<SearchFilter>,
    private val retryState: MutableState<Int>,
    private val requestIdState: MutableState<Int>,
    private val loadingMoreState: MutableState<Boolean>,
    private val cacheKey: String,
    private val listState: ListScrollState,
    private val settingsState: MutableState<SearchSettings>,
    private val api: BackendApi,
    private val pageSize: Int,
    private val authToken: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.searchCoroutine(
        providerKey, pageCache, resultCache, queryState, errorState as MutableState<SearchError?>,
        committedState as MutableState<Any?>, loadingState, loadingMoreState, loadedCountState, hasMoreState,
        tracksState as MutableState<List<SearchItem>>, pageState as MutableState<SearchResult?>, typeState, retryState,
        requestIdState, offsetState, cacheKey, listState, States.mutableStateOf(ClientConfig(streamCachePolicy = settingsState.value.provider)),
        api, pageSize, authToken
    )
}
