// Stands in for Compose UI, Foundation and Material 3 pieces (not served for Android) under the
// names the album, playlist and artist screens call them by: TextAlign (TextAlignment), the
// clickable modifier (Clickables), Box (Boxes), a tappable Card (Cards) and IconButton
// (ComposeHelpers.iconButton). Each hands on to the stand-in that already does the work, or emits
// one node of the stand-in tree (see LayoutNode) with its content and click handler.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

typealias TextAlignment = androidx.compose.ui.text.style.TextAlign

object Clickables {
    @JvmStatic fun clickable(m: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int) =
        ModifierFactory.clickable(m, enabled, onClickLabel, role, onClick, mask)
}

object Boxes {
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = BoxKt2.box(modifier, composer, changed)

    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) =
        BoxKt2.boxMeasurePolicy(alignment, propagateMinConstraints)
}

object Cards {
    /** A card that can be tapped: its content under one node with the click handler (enabled unless given, mask bit 4). */
    @JvmStatic fun card(
        onClick: Function0<Unit>, modifier: Modifier?, border: Any?, elevation: Float, enabled: Boolean, shape: Any?,
        containerColor: Long, contentColor: Long, disabledColor: Long, colors: Any?, elevations: Any?, interactionSource: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val on = defaults and 16 != 0 || enabled
        val m = (modifier ?: Modifier).layoutElement("card", shape, border).clickable(enabled = on, onClick = onClick)
        emitNodeWith(composer, "Card", m) { composeSlot(content, composer) }
    }
}
