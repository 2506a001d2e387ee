// Stands in for Compose Foundation's rememberLazyListState(initialFirstVisibleItemIndex,
// initialFirstVisibleItemScrollOffset) (not served for Android) under the name MusicHelpers calls it by:
// a list state (ActionHandler, the LazyListState stand-in) at the given item and offset, remembered
// with the composition.
package unnamed

import androidx.compose.runtime.Composer

object ListPagerFactory {
    @JvmStatic fun create(firstIndex: Int, firstOffset: Int, changed: Int, composer: Composer): ActionHandler =
        Saveables.rememberSaveableWith(arrayOf(), ActionHandler.SAVER, { ActionHandler(firstIndex, firstOffset) }, composer, 0) as ActionHandler
}
