// Stands in for Compose Foundation's pager and kotlinx.coroutines' flow operators under the names
// PageLoader calls them by: ListCoroutineHelper.scrollToPage (PagerState.scrollToPage on vq1) and
// s53.q (distinctUntilChanged).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object ListCoroutineHelper {
    @JvmStatic suspend fun scrollToPage(pager: IndexedList, page: Int) = pager.scrollToPage(page)
}

fun s53.q(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
