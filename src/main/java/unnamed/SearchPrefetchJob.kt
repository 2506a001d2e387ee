/*
 * Runs one of two actions for a search, chosen by the public constructor that built the job. One
 * is a delayed prefetch that asks the search controller for more results when the shown list is
 * short. The other is a direct track search on the backend, whose result run returns; the prefetch
 * path returns Unit.
 */
package unnamed

import kotlinx.coroutines.delay
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchType

class SearchPrefetchJob private constructor(
    private val useLibraryStore: Boolean,
    private val enabled: Boolean,
    private val targetLimit: Int,
    private val page: Int,
    private val query: String,
    private val state: wm4<*>,
    private val searchController: SearchController?,
    private val backendApi: BackendApi?
) {
    /**
     * In this form page is fixed at 0 and no backend is kept, so only runPrefetch is reached.
     */
    constructor(
        enabled: Boolean,
        targetLimit: Int,
        searchController: SearchController,
        query: String,
        state: wm4<*>
    ) : this(true, enabled, targetLimit, 0, query, state, searchController, null)

    constructor(
        backendApi: BackendApi,
        page: Int,
        targetLimit: Int,
        query: String,
        state: wm4<*>
    ) : this(false, false, targetLimit, page, query, state, null, backendApi)

    suspend fun run(): Any? {
        if (useLibraryStore) {
            runPrefetch()
            return Unit
        } else {
            return runSearch()
        }
    }

    // Requests more results only while the shown list holds fewer than targetLimit items.
    private suspend fun runPrefetch() {
        delay(100L)
        if (!enabled) return
        if (targetLimit <= 0) return
        if ((state.value as List<*>).size >= targetLimit) return
        searchController!!.search(query)
    }

    private suspend fun runSearch(): Any? {
        // Here state.value serves as the search text, and query goes in as the last argument.
        return backendApi!!.search(
            state.value as String,
            SearchType.Tracks,
            page,
            targetLimit,
            query
        )
    }
}
