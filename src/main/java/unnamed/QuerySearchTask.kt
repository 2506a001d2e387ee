package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchType

/**
 * What runs several track searches at once (StreamActionCoroutine kind 5). Nothing in the first
 * commit tells more of it than its name.
 */
interface SearchCoordinator

/**
 * One query of such a search: the backend's track search for [query], with the two filters as
 * its language and source.
 */
class QuerySearchTask(
    private val coordinator: SearchCoordinator,
    private val repository: LibraryStore,
    private val query: String,
    private val firstFilter: String?,
    private val secondFilter: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<SearchItem> {
    override suspend fun invoke(scope: CoroutineScope): List<SearchItem> =
        repository.backendApi.search(query, SearchType.Tracks, null, 0, firstFilter, secondFilter).items
}
