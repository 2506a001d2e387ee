// Stands in for library pieces the home part's screens build: Haze's hazeSource element over the
// screen's haze state (PagerElement, kept on its node as given: nothing is blurred here),
// navigation-compose's NavHost size transform (TaggedLambdas kind 23: none, the content takes its
// new size at once, as NavHost's default), and the labelled chip ScreenContentLambda2 kind 2 draws
// (ChipRenderers.DEFAULT: a chip node with its label, a tap running its callback; its style and
// state are kept as given) and the menu items of its kind 5 (MenuItems, Material 3's DropdownMenuItem).
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.layoutElement

/** Modifier.hazeSource(state): the element that marks the content the glass surfaces blur. */
class PagerElement(@JvmField val state: PagerController) : androidx.compose.ui.Modifier.Element

/** The nav host's sizeTransform lambda (kind 23): no SizeTransform. */
class TaggedLambdas(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = null
}

/** The chip's style (no member is read). */
class ChipStyle

/** The chip's state (no member is read). */
class ChipState

class ChipRenderer {
    fun render(label: String, selected: Any?, state: ChipState?, labelAnimator: Any?, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        emitNode(composer, "Chip", androidx.compose.ui.Modifier.layoutElement("chip", selected, state).clickable { onClick.invoke() }, label) {}
}

object ChipRenderers {
    @JvmField val DEFAULT = ChipRenderer()
}

/**
 * Material 3's DropdownMenuItem in its lowered form (text, onClick, modifier, leadingIcon,
 * trailingIcon, enabled, colors, contentPadding): a menu item node running onClick while enabled
 * (true unless given, mask bit 32), its icons and text composed inside.
 */
object MenuItems {
    @JvmStatic fun item(
        text: Any?, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, leadingIcon: Any?, trailingIcon: Any?,
        enabled: Boolean, colors: Any?, contentPadding: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = emitNode(composer, "MenuItem", (modifier ?: androidx.compose.ui.Modifier).clickable(enabled = defaults and 32 != 0 || enabled) { onClick.invoke() }, null) {
        composeSlot(leadingIcon, composer)
        composeSlot(text, composer)
        composeSlot(trailingIcon, composer)
    }
}
