// Stands in for Compose UI's vector icons, sizes and shape under the names the home card tile
// (HomeCardContent) calls them by (not served for Android): IconVectorBuilder is ImageVector.Builder
// (a view of ImageVectorBuilder), PathHelpers a path's move and line steps, the icon holders the
// Material icons it asks for by getter (their vectors are not given; each is named by its getter)
// and the caches of the icons it builds itself, SizeKt fillMaxSize and size, Shape a shape as the
// card's background takes it (RectangleShape is one).
package unnamed

import androidx.compose.ui.Modifier

class IconVectorBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
    autoMirror: Boolean, mask: Int,
) : ImageVectorBuilder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask)

object PathHelpers {
    /** A new path starting with moveTo(x, y) and lineTo(x2, y2). */
    @JvmStatic fun moveThenLine(x: Float, y: Float, x2: Float, y2: Float): PathBuilder = PathBuilder().moveTo(x, y).lineTo(x2, y2)

    /** On path: moveTo(x, y) and a horizontal line dx to the right. */
    @JvmStatic fun moveAndLineRight(path: PathBuilder, x: Float, y: Float, dx: Float): PathBuilder = path.moveTo(x, y).horizontalLineToRelative(dx)
}

object CommonIcons {
    @JvmStatic fun album(): LabelStyle = NamedIcons.of("Rounded.Album")
    @JvmStatic fun defaultIcon(): LabelStyle = NamedIcons.of("CommonIcons.defaultIcon")
}

object WaveIcons {
    @JvmStatic fun getWavesIcon(): LabelStyle = NamedIcons.of("Rounded.Waves")
}

object EqualizerIcons {
    @JvmStatic fun getEqualizerIcon(): LabelStyle = NamedIcons.of("Rounded.Equalizer")
}

object HeadphonesIcon {
    @JvmStatic fun get(): LabelStyle = NamedIcons.of("Rounded.Headphones")
}

object PianoIconCache {
    @JvmField var pianoIcon: IconVector? = null
}

object StarIconCache {
    @JvmField var starIcon: IconVector? = null
}

object CoffeeIconCache {
    @JvmField var coffeeIcon: IconVector? = null
}

object BoltIconCache {
    @JvmField var boltIcon: IconVector? = null
}

object SizeKt {
    @JvmStatic fun fillMaxSize(m: Modifier, fraction: Float) = ModifierFactory.fillMaxSize(m, fraction)
    @JvmStatic fun size(m: Modifier, dp: Float) = ModifierFactory.size(m, dp)
}

interface Shape
