package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

/**
 * The search screen's effect restarted on a new query, provider or type: AoiTaskLambda.runSearch with its values (the
 * shown tracks gain a fresh search's platforms and links, cached in the track pages' map under the search's key).
 */
@Suppress("UNCHECKED_CAST")
class CachedResultsEffect(
    private val providerKey: String,
    private val resultCache: LinkedHashMap<String, CachedPage>,
    private val queryState: MutableState<String>,
    private val typeState: MutableState<SearchFilter>,
    private val api: BackendApi,
    private val tracksState: MutableState<List<Any?>>,
    private val loadingState: MutableState<Boolean>,
    private val offsetState: MutableState<Int>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AoiTaskLambda.runSearch(
        tracksState as MutableState<List<SearchItem>>, resultCache, queryState, typeState, api, providerKey, offsetState, loadingState
    )
}

/**
 * The search screen's effect restarted on each playback change and on new results: BackgroundImageWorker's prefetch
 * with its values (the top result's stream resolved ahead of a tap).
 */
@Suppress("UNCHECKED_CAST")
class PlaybackSyncEffect(
    private val rankedGroups: List<*>,
    private val player: PlaybackController,
    private val requestedIds: LinkedHashSet<*>,
    private val queryState: MutableState<String>,
    private val hasMoreState: MutableState<Boolean>,
    private val typeState: MutableState<SearchFilter>,
    private val pageState: MutableState<Any?>,
    private val api: BackendApi,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BackgroundImageWorker(
        rankedGroups as List<RawSearchGroup>, player, requestedIds as LinkedHashSet<String>, queryState, hasMoreState, typeState,
        pageState as MutableState<SearchResult?>, api
    ).prefetch()
}
