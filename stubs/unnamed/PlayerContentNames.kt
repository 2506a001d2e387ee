// Stands in for Compose names under the readable names the player content code gives them (not
// served for Android): SolidFill the SolidColor brush of a vector path, PathDefaults the default
// path fill type (NonZero, 0), BlankSpace.show a Spacer, CornerShapes the rounded corner shapes
// (of a radius in dp, of a percent), ClipUtils.clip Modifier.clip to a shape (kept as given).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

open class SolidFill(@JvmField val value: Long) {
    override fun equals(other: Any?) = other is SolidFill && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "SolidColor(value=${h81.h(value)})"
}

object PathDefaults {
    const val DEFAULT_FILL_TYPE: Int = 0
}

object BlankSpace {
    @JvmStatic fun show(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)
}

object CornerShapes {
    /** A pill: corners rounded by half the height (50 percent). */
    @JvmField val pillShape = Shapes.roundedPercent(50)
    @JvmStatic fun rounded(radius: Float) = Shapes.rounded(radius)
    @JvmStatic fun roundedPercent(percent: Int) = Shapes.roundedPercent(percent)
}

object ClipUtils {
    @JvmStatic fun clip(modifier: Modifier, shape: Any?): Modifier2 = modifier.layoutElement("clip", shape) as Modifier2
}
