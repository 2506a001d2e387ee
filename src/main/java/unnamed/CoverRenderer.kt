package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.emitLeaf

/**
 * The app's playlist cover drawn from its decoded picture (the first commit lacks its body): the
 * picture placed at its offsets and scale, kept on one Image node of the stand-in tree (nothing is
 * drawn on a text screen).
 */
object CoverRenderer {
    @JvmStatic fun drawBitmap(bitmap: ig?, offsetX: Float, offsetY: Float, scale: Float, modifier: Modifier?, composer: Composer, changed: Int) =
        emitLeaf(composer, "Image", (modifier ?: Modifier).layoutElement("cover", bitmap, offsetX, offsetY, scale), null)
}
