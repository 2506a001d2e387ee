// Stands in for Compose UI/Foundation names the signed-in screens' lowered code reads under names of
// its own (not served for Android): ThemeDefaults (the platform's LocalDensity), AlignmentHelper (the
// Box content's receiver, whose align places a child), ShapeModifiers (Modifier.clip).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

object ThemeDefaults {
    /** The stand-in's LocalDensity, under both names the code reads it by. */
    @JvmField val LocalDensity = androidx.compose.ui.platform.LocalDensity
    @JvmField val density = LocalDensity
}

/** BoxScopeInstance under another name. */
object AlignmentHelper : BoxScopeBase() {
    @JvmField val instance = this
}

object ShapeModifiers {
    /** Modifier.clip: the content is clipped to the shape; the last value is the lowered call's defaults mask. */
    @JvmStatic fun clip(modifier: Modifier, shape: Any?, defaults: Int): Modifier2 = modifier.layoutElement("clip", shape) as Modifier2
}
