@file:JvmMultifileClass
@file:JvmName("LyricsUiHelpers")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.emitLeaf

/*
 * Stands in for Compose Foundation's selection handle (not served for Android) as its popup content
 * (ProgressCanvasLambda kind 0) reaches it: SelectionHandleIcon (LyricsUiHelpers.lyricsBackdrop,
 * one part of that facade), its iconVisible lambda (CoordinatorAction: the handle's offset is
 * specified), DpSize's width and height (AppSystemUtils) and AbsoluteAlignment's TopRight and
 * TopLeft (AppUtils2.flagOn, flagOff). The handle is a leaf of the stand-in tree; nothing is drawn,
 * so its visibility lambda and side are kept on the node.
 */

/** SelectionHandleIcon(modifier, iconVisible, isLeft). */
fun lyricsBackdrop(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer, modifier: Modifier, iconVisible: Function0<*>, isLeft: Boolean) =
    emitLeaf(composer, "SelectionHandle", modifier.layoutElement("handle", iconVisible, isLeft), null)

/** The handle's iconVisible: its offset provider gives a specified offset (both kinds, sized or not). */
class CoordinatorAction(private val offsetProvider: OffsetProvider, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Boolean {
    override fun invoke(): Boolean = offsetProvider.provide() != UNSPECIFIED_OFFSET
}

private const val UNSPECIFIED_OFFSET = 0x7FC000007FC00000L

/** DpSize's width and height, packed as two floats (width in the upper half). */
object AppSystemUtils {
    @JvmStatic fun width(packedSize: Long): Float = Float.fromBits((packedSize ushr 32).toInt())
    @JvmStatic fun height(packedSize: Long): Float = Float.fromBits(packedSize.toInt())
}
