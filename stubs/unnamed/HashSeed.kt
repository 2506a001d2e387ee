// Stands in for Compose UI's Color (androidx.compose.ui.graphics.Color, not served for Android) as the
// lowered code sees it: the box of a packed colour and its companion's helpers over packed longs; the
// Color stand-in in androidx/compose/ui/graphics does the work.
package unnamed

import androidx.compose.ui.graphics.Color

class HashSeed(@JvmField val value: Long) {
    /** The packed colour under the other name its readers use. */
    @JvmField val color: Long = value

    override fun equals(other: Any?) = other is HashSeed && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = describe(value)

    companion object {
        /** The class's stability marker; reading it only loads the class. */
        @JvmField val seed = 0
        @JvmField val stable = 0
        @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long =
            Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmField val Transparent: Long = Color.Transparent.value.toLong()
        @JvmField val TRANSPARENT: Long = Transparent
        @JvmField val Black: Long = Color.Black.value.toLong()
        /** The Telegram icon's fill: the blue its button tints it with (ComposableLambdaDispatcher kind 27, 0xFF229ED9). */
        @JvmField val telegramBlue: Long = Color(0xFF229ED9).value.toLong()
        /** A Material icon's path fill (its SolidColor), black as the icon set draws its paths. */
        @JvmField val iconColor: Long = Black
        /** The same path fill under the name the lyrics appearance's font icon reads. */
        @JvmField val defaultColor: Long = Black
        /** The Google icon's tint: none (Color.Unspecified), so the painter keeps its own colours. */
        @JvmField val googleTint: Long = UNSPECIFIED

        /** The same copy as withAlpha, under the other name its callers use. */
        @JvmStatic fun copyAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

        @JvmStatic fun red(color: Long): Float = Color(color.toULong()).red
        @JvmStatic fun green(color: Long): Float = Color(color.toULong()).green
        @JvmStatic fun blue(color: Long): Float = Color(color.toULong()).blue
        @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha

        @JvmStatic fun describe(color: Long): String = Color(color.toULong()).toString()
    }
}
