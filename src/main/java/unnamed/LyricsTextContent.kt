@file:JvmMultifileClass
@file:JvmName("LyricsUiHelpers")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.emitLeaf

/** The colours a lyrics text is given (no members read: UpdateScopeLambda only hands it on). */
interface ColorOverrides

/**
 * The lyrics text the restart lambda UpdateScopeLambda re-runs (worked out from that lambda, the only
 * code that names it): a leaf node of the modifier; what it shows of its style, colours, line count,
 * spacing, flags and provider options is not told, so they are kept on the node.
 */
fun lyricsTextContent(
    modifier: Modifier2?, colorOverrides: ColorOverrides?, lyricsStyle: TextStyle?, onLyricClick: Function1<*, *>?, maxLines: Int,
    showMatchScore: Boolean, lineSpacingDp: Int, showScrollToCurrent: Int, providerOptions: Map<*, *>?,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int,
) {
    val c = xm2.of(composer).startRestartGroup(0x2f6c11a4)
    emitLeaf(c, "LyricsText", (modifier ?: Modifier).layoutElement("lyricsText", colorOverrides, lyricsStyle, maxLines,
        showMatchScore, lineSpacingDp, showScrollToCurrent != 0, providerOptions), null)
    c.endRestartGroup()?.block = UpdateScopeLambda(modifier, colorOverrides, lyricsStyle, onLyricClick, maxLines, showMatchScore,
        lineSpacingDp, showScrollToCurrent, providerOptions, changed, changed1)
}
