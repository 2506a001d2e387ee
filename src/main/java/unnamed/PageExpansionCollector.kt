/*
 * Takes each page of tracks from a paged fetch and may start PlaylistTrackLoader's expanded load.
 * invoke adapts the raw two-argument call into the suspending expand. expand checks the page
 * against threshold, maxItems, the current track and the live request counter.
 * pagingState.lastSize is shared across calls and is raised before the load starts, so a later
 * page of the same size no longer passes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import music.aoi.shared.api.BackendApi

/**
 * Если чанк больше порога или содержит текущий трек, при первой загрузке
 * запускает расширение списка.
 */
internal class PageExpansionCollector(
    private val threshold: Int,
    private val pagingState: ExpansionState,
    private val maxItems: Int,
    private val requestId: Int,
    private val currentItem: TrackEntry,
    private val counter: MutableState<Int>,
    private val query: String,
    private val filter: PlaybackController,
    private val api: BackendApi,
    private val onItems: Function1<Any?, Any?>,
    private val database: QueueEntry,
    private val tag: String,
    private val enabled: Boolean,
    private val onRetry: Function0<Unit>
) : Function2<Any?, Any?, Any?> {
    /** A fetched page's tracks so far, as the loader's paged fetch calls it (fetchWithCache's onPage: suspending, its continuation last). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(items: Any?, continuation: Any?): Any? =
        suspend { expand(items as List<TrackEntry>) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun expand(items: List<TrackEntry>) {
        // For example, with threshold 20 a 25-track page passes, while a 5-track page passes only
        // if it contains currentItem's id.
        val largeOrHasCurrent = items.size > threshold ||
            items.any { it.id == currentItem.id }
        // With lastSize 0 and maxItems 100, pages of 1 to 99 tracks qualify, and a page of 100 or
        // more does not.
        val needFullLoad = pagingState.lastSize <= 1 &&
            items.size > pagingState.lastSize && items.size < maxItems
        // requestId must equal the value MediaResolver.getIntValue reads from counter, so pages
        // from an older request are ignored.
        if (largeOrHasCurrent && needFullLoad &&
            requestId == MediaResolver.getIntValue(counter)
        ) {
            pagingState.lastSize = items.size
            PlaylistTrackLoader.loadExpandedTracks(
                requestId,
                query,
                maxItems,
                filter,
                api,
                onItems,
                counter,
                currentItem,
                threshold,
                database,
                tag,
                enabled,
                onRetry,
                items,
                "expand_stream"
            )
        }
    }
}
