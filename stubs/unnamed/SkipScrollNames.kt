// Stands in for Compose Foundation's LazyListState.animateScrollToItem as the player's skip settle
// (PlayerCoroutine.awaitSkipSettle) runs it: ListPagerState is the list state (over the ActionHandler
// stand-in) with its layout info's density (ListLayoutDensity), ListScrollScope the
// LazyLayoutScrollScope over it and the running scroll, runScrollAnimation its animateScrollToItem.
// The stand-in lays nothing out, so the list goes to the item at once (as past the teleport distance).
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density

class ListPagerState(@JvmField val list: ActionHandler, density: Density) {
    @JvmField val state: State<ListLayoutDensity> = mutableStateOf(ListLayoutDensity(density))
}

class ListLayoutDensity(@JvmField val density: Density)

class ListScrollScope(@JvmField val scope: FlingScope, @JvmField val pager: ListPagerState, @Suppress("UNUSED_PARAMETER") kind: Byte)

@Suppress("UNUSED_PARAMETER")
suspend fun runScrollAnimation(source: ListScrollScope, index: Int, teleportItems: Int, density: Density) {
    source.pager.list.scrollToItem(index)
}
