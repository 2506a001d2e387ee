// Stands in for Compose UI's click handling as MusicHelpers.withOnClick wraps it: ClickHandler is
// what a tap runs, ClickModifierNode the modifier element holding it (the stand-in tree's
// clickable element, so the start taps it).
package unnamed

import androidx.compose.foundation.ClickableElement
import androidx.compose.ui.Modifier

fun interface ClickHandler {
    fun onClick()
}

class ClickModifierNode(@JvmField val handler: ClickHandler) : Modifier.Element by ClickableElement(true, null, { handler.onClick() })
