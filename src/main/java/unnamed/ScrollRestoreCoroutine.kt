/*
 * Restores a playlist's saved scroll position once, while enabledState is true. The index and
 * offset come from the index and offset states when either is positive, otherwise from
 * PlaylistScrollCache. A reorderable list, unless forceRestore is set, scrolls against the items
 * list and live count. Any other list waits for paged items and clamps the index. On completion
 * the position is written to the states and the cache and enabledState is cleared; early returns
 * before that leave it set, so a later call retries.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState as ValueHolder

internal suspend fun restoreScrollPosition(
    playlistKey: String,
    reorderable: Boolean,
    forceRestore: Boolean,
    pagingItems: PagingRemoteSource,
    enabledState: ValueHolder<Boolean>,
    indexState: ValueHolder<Int>,
    offsetState: ValueHolder<Int>,
    itemsState: ValueHolder<List<*>>,
    countState: ReadableValue<Int>,
    listState: ActionHandler
) {
    if (!enabledState.value) return
    val entry = PlaylistScrollCache.get(playlistKey)
    // Example: states 0 and 0 with a cached entry of index 5 and offset 20 give savedIndex 5 and
    // savedOffset 20. States 3 and 0 give 3 and 0 whatever the cache holds.
    val savedIndex = if (indexState.value > 0 || offsetState.value > 0) {
        indexState.value
    } else if (entry != null && (entry.index > 0 || entry.offset > 0)) {
        entry.index
    } else {
        0
    }
    val savedOffset = if (indexState.value > 0 || offsetState.value > 0) {
        offsetState.value
    } else {
        entry?.offset ?: 0
    }
    // There is nothing to restore, so the restore is switched off without scrolling.
    if (savedIndex <= 0 && savedOffset <= 0) {
        enabledState.value = false
        return
    }
    val restoredIndex: Int
    val restoredOffset: Int
    if (reorderable && !forceRestore) {
        if (itemsState.value.isEmpty()) return
        val liveCount = countState.value
        if (liveCount < 0) return
        // Example: savedIndex 2 with liveCount 10 targets index 10 with the cached offset.
        // savedIndex 15 with liveCount 10 keeps 15 and savedOffset.
        val targetIndex = if (savedIndex < liveCount) liveCount else savedIndex
        val targetOffset = if (savedIndex < liveCount && entry != null) {
            entry.offset
        } else {
            savedOffset
        }
        val size = itemsState.value.size
        Log.i(
            "AoiScrollFps",
            "playlist_scroll_restore playlist=$playlistKey index=$targetIndex offset=$targetOffset items=$size mode=reorder"
        )
        // Scroll failures are ignored; the position is stored either way.
        runCatching { listState.scrollTo(targetIndex, targetOffset) }
        restoredIndex = targetIndex
        restoredOffset = targetOffset
    } else {
        if (pagingItems.loadStates().refresh is LoadingState || pagingItems.itemCount() <= 0) {
            return
        }
        if (savedIndex >= pagingItems.itemCount() && !pagingItems.loadStates().append.endReached) {
            // Not loaded far enough yet: jump to the end to load more and keep the restore pending.
            val lastIndex: Int = pagingItems.itemCount() - 1
            runCatching { listState.scrollTo(lastIndex, 0) }
            return
        }
        val lastIndex: Int = pagingItems.itemCount() - 1
        // Example: savedIndex 40 with 30 items and the append end reached clamps to 29.
        val clampedIndex: Int = if (savedIndex > lastIndex) {
            lastIndex
        } else {
            savedIndex
        }
        val items: Int = pagingItems.itemCount()
        Log.i(
            "AoiScrollFps",
            "playlist_scroll_restore playlist=$playlistKey index=$clampedIndex offset=$savedOffset items=$items mode=paged"
        )
        runCatching { listState.scrollTo(clampedIndex, savedOffset) }
        restoredIndex = clampedIndex
        restoredOffset = savedOffset
    }
    ConcurrentSyncHelper.setIntValue(indexState, restoredIndex)
    ConcurrentSyncHelper.storeIntValue(offsetState, restoredOffset)
    PlaylistScrollCache.put(restoredIndex, restoredOffset, playlistKey)
    enabledState.value = false
}
