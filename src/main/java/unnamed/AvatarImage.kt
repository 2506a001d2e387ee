package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.emitLeaf

/**
 * The app's round avatar (the first commit lacks its body): the picture at url, or in its place the
 * placeholder, described by the person's name; the stand-in tree keeps it as an Image node (no image
 * is loaded or drawn).
 */
object AvatarImage {
    @JvmStatic fun avatar(
        name: String?, url: String?, placeholder: Any?, borderWidth: Float, elevation: Float, fontSize: Float,
        modifier: Modifier?, shape: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = emitLeaf(composer, "Image", (modifier ?: Modifier).layoutElement("avatar", url ?: placeholder), name)
}
