/*
 * Starts a track search when the query, search type and enabled flag allow it. A flow built from
 * the action handler is collected into a SearchPager, which receives the same Compose states and
 * the backend API. The caller supplies the coroutine scope, and invoke stays suspended while
 * collection runs. A blank query, a non-track search type or disabled search makes invoke return
 * at once without touching any state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

/**
 * Implements the suspend function type, so an instance can be passed wherever a suspend
 * (CoroutineScope) -> Unit is expected. The class-level suppression covers the collector cast
 * below.
 */
@Suppress("UNCHECKED_CAST")
class TrackSearchLambda(
    private val query: MutableState<String>,
    private val searchType: MutableState<SearchType2>,
    private val searchEnabled: MutableState<Boolean>,
    private val actionHandler: ActionHandler,
    private val resultsState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Int>,
    private val api: BackendApi,
    private val mode: Byte,
    private val sourceId: String,
    private val sourceName: String,
    private val pageState: MutableState<String?>,
    private val hasMoreState: MutableState<List<SearchItem>>,
    private val offsetState: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        val categories = searchCategories
        if (!query.value.isBlank()) {
            if (searchType.value == SearchType2.Tracks) {
                if (searchEnabled.value) {
                    // isBlank above ensures the trimmed key is non-empty. For example, "  rock "
                    // becomes "rock".
                    val sKey = query.value.trim()

                    val stateFlow = SharedUiUtils.distinctChanges(
                        FlowBuilder.observe(
                            RepositoryFlowMapper(actionHandler, 12)
                        )
                    )

                    val mappedFlow = IndexedFlow(stateFlow, 29)

                    // The pager receives the trimmed key and the unmodified query state, along
                    // with the same scope and states. The Byte mode is widened to Int.
                    val pager = SearchPager(
                        scope,
                        sKey,
                        resultsState,
                        loadingState,
                        searchEnabled,
                        errorState,
                        api,
                        mode.toInt(),
                        sourceId,
                        query,
                        sourceName,
                        pageState,
                        searchType,
                        hasMoreState,
                        offsetState
                    )

                    // collect suspends until the flow completes or the scope is cancelled. Each
                    // value goes to the pager through an unchecked cast to FlowCollector<Any?>.
                    mappedFlow.collect(pager as FlowCollector<Any?>)
                }
            }
        }
    }
}
