@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The card's confirm: the picked results and their other providers' versions go to onItemSelected
 * (ImportTracksAction kind 3), the card busy meanwhile. It is BackgroundAction's kind 8, left out
 * with names of its own; the call stays here until it comes in.
 */
class ConfirmAction(
    @JvmField val pendingItems: java.util.ArrayList<*>,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val onItemSelected: Function2<*, *, *>,
    @JvmField val isBusyState: MutableValue<Boolean>,
    @JvmField val libraryStore: LibraryStore,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        lu8.I(coroutineScope, null, null, ImportTracksAction(pendingItems, onItemSelected, isBusyState as wm4<Any?>, libraryStore, null), 3)
    }
}
