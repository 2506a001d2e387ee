package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.emitLeaf

/**
 * The app's artwork image (the first commit lacks its body): the cover at url, clipped to the
 * corner radius, with title as its description; the stand-in tree keeps it as an Image node (no
 * image is loaded or drawn).
 */
object PreloadImages {
    @JvmStatic fun ArtworkImage(
        url: String?, cacheKey: String?, title: String?, modifier: Modifier?, cornerRadius: Float, crossfade: Boolean,
        placeholder: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = emitLeaf(composer, "Image", (modifier ?: Modifier).layoutElement("artwork", url, cornerRadius), title)
}
