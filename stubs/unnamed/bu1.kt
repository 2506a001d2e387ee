// Stands in for Compose UI's Density (not served for Android) under the short name the lowered
// code casts LocalDensity's value to: the stand-in's Density, with t0, a Dp value rounded to pixels,
// and g0, a Dp value in pixels.
package unnamed

import androidx.compose.ui.unit.Density

interface bu1 : Density {
    fun t0(dp: Float): Int = Math.round(dp * density)
    fun g0(dp: Float): Float = dp * density
    /** A length in dp in pixels (Dp.toPx) as the reorder state's setup calls it. */
    fun toPx(dp: Float): Float = dp * density
}
