// Stands in for androidx.paging's internals (not served) as FlowDispatcher's paging kinds (4 to 6)
// reach them, under the short names the lowered code gives them: a load state in error (bu3), the
// viewport hints (qt7, ln2), the paging state (ot7) and the holder of the last one (rw0), a page event
// (r25) and the presenter it is collected into (wh3). u35 (ng.kt) is the page fetcher snapshot. No
// first-commit caller builds these kinds, so nothing implements them.
package unnamed

import kotlin.coroutines.CoroutineContext

/** LoadState.Error. */
interface bu3

/** ViewportHint. */
interface qt7

/** GenerationalViewportHint. */
interface ln2

/** PagingState. */
interface ot7

/** The holder of the latest paging state (z). */
interface rw0 {
    val z: Any?
}

/** PageEvent. */
interface r25

/** The presenter: presents each page event with its paging data in its context a. */
interface wh3 {
    val a: CoroutineContext

    suspend fun present(event: r25, data: f55)
}
