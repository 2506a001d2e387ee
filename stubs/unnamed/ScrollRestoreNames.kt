// Stands in for the Compose and paging pieces restoreScrollPosition (ScrollRestoreCoroutine) reads a
// playlist's list through, under its names: ReadableValue the runtime's State, ConcurrentSyncHelper
// its int state writes, a load state's endReached (PagingLoadState's endOfPaginationReached) and the
// lazy list state's scrollTo (ActionHandler.scrollToItem).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias ReadableValue<T> = State<T>

object ConcurrentSyncHelper {
    fun setIntValue(state: MutableState<Int>, value: Int) {
        state.value = value
    }

    fun storeIntValue(state: MutableState<Int>, value: Int) {
        state.value = value
    }
}

val PagingLoadState.endReached: Boolean get() = endOfPaginationReached

fun ActionHandler.scrollTo(index: Int, offset: Int) = scrollToItem(index, offset)
