// Stands in for Compose foundation's BasicText (not served for Android) under the name ShapeUtils,
// as the lowered code calls it: one Text node of the stand-in tree holding the text and the
// modifier, as TextComposable's; style, colour and layout options are of no use on a text screen
// and are not kept.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitLeaf

object ShapeUtils {
    @JvmStatic fun render(
        text: String?, modifier: Modifier2?, style: Any?, color: Long, onTextLayout: Any?, overflow: Int,
        softWrap: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) = emitLeaf(composer, "Text", modifier, text)
}
