// Stands in for the handle the create-playlist sheet's name field is focused with (UiHelpers'
// PlaylistActionButton makes it with ContextHelper.rememberFocusHandle and hands it to
// PlaylistScreenContent kind 0): a FocusRequester (yf2). The sheet's card reads its anchor as the
// card's background brush; its one maker sets none, so the card draws none.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

class DismissState : yf2() {
    @JvmField var anchor: Any? = null
}

/** The name field's modifier: focused through the sheet's handle, its text state kept on the node. */
object SwipeToDismissKt {
    @JvmStatic fun swipeToDismiss(modifier: Modifier, handle: DismissState, state: Any?): Modifier2 =
        modifier.layoutElement("focusRequester", handle, state) as Modifier2
}
