// Stands in for Compose UI's Color companion under the name ColorUtils (not served for Android):
// named packed colours and copy(alpha); the Color stand-in in androidx/compose/ui/graphics does the work.
package unnamed

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    /** The colour with its alpha replaced. */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
