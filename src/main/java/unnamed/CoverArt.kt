package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.emitLeaf

/**
 * A cover art box (worked out from its restart lambda, CoverArtLambda, the only code that names it):
 * a leaf node of the modifier (Modifier unless given, mask bit 1); what its two values and its flag set
 * is not told, so they are kept on the node.
 */
object CoverArt {
    @JvmStatic
    fun render(modifier: UiModifier?, primaryValue: Float, enabled: Boolean, secondaryValue: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Byte) {
        val c = xm2.of(composer).startRestartGroup(0x1c0a7e35)
        val m: Modifier = if (defaults.toInt() and 1 != 0) Modifier else modifier ?: Modifier
        emitLeaf(c, "CoverArt", m.layoutElement("coverArt", primaryValue, enabled, secondaryValue), null)
        c.endRestartGroup()?.block = CoverArtLambda(modifier, primaryValue, enabled, secondaryValue, changed, defaults.toInt())
    }
}
