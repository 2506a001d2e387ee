// Stands in for Compose Foundation's interaction-state collectors (not served for Android): the
// collect block of collectIs...AsState under its short name. Each interaction that starts
// (press, focus, hover, drag) is kept in the list until the one that ends it comes, and the state
// says whether any is left. Which kind tracks which interaction nothing in the callers tells, so
// every kind tracks them all.
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

class nf2(
    private val list: MutableList<Any?>,
    private val state: wm4<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is PressInteraction.Press, is FocusInteraction.Focus, is HoverInteraction.Enter, is DragInteraction.Start -> list.add(value)
            is PressInteraction.Release -> list.remove(value.press)
            is PressInteraction.Cancel -> list.remove(value.press)
            is FocusInteraction.Unfocus -> list.remove(value.focus)
            is HoverInteraction.Exit -> list.remove(value.enter)
            is DragInteraction.Stop -> list.remove(value.start)
            is DragInteraction.Cancel -> list.remove(value.start)
        }
        state.value = list.isNotEmpty()
    }
}
