package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi

class TrackSearchLambda(
    private val query: MutableState<String>,
    private val searchType: MutableState<SearchType2>,
    private val searchEnabled: MutableState<Boolean>,
    private val actionHandler: ActionHandler,
    private val resultsState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val api: BackendApi,
    private val mode: Byte,
    private val sourceId: String,
    private val sourceName: String,
    private val pageState: MutableState<Any?>,
    private val hasMoreState: MutableState<Any?>,
    private val offsetState: MutableState<Any?>,
) {

    suspend operator fun invoke(scope: CoroutineScope): Unit {
        val categories = searchCategories
        // The query must be non-blank, the type must be Tracks and search must be enabled.
        // Otherwise nothing runs and no state is touched.
        if (!query.value.isBlank()) {
            if (searchType.value == SearchType2.Tracks) {
                if (searchEnabled.value) {
                    // The query is non-blank, so the trimmed key is never empty. The pager gets
                    // this snapshot, so later edits to the query don't change it.
                    val sKey = query.value.trim()

                    val stateFlow = SharedUiUtils.distinctChanges(
                        FlowBuilder.observe(
                            RepositoryFlowMapper(actionHandler, 12)
                        )
                    )

                    val mappedFlow = IndexedFlow(stateFlow, 29)

                    val pager = SearchPager(
                        scope,
                        sKey,
                        resultsState,
                        loadingState,
                        searchEnabled,
                        errorState,
                        api,
                        mode,
                        sourceId,
                        query,
                        sourceName,
                        pageState,
                        searchType,
                        hasMoreState,
                        offsetState
                    )

                    // This suspends until the flow ends or the scope is cancelled, and the pager
                    // handles every emission.
                    mappedFlow.collect(pager)
                }
            }
        }
    }
}
