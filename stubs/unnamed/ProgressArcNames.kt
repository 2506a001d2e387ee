// Stands in for Compose UI's Stroke as its $default constructor makes it (ProgressArcDrawer): a view of
// Stroke where each set mask bit takes that argument's default (2 miter 4, 4 cap butt, 8 join miter,
// 16 no path effect); and Kotlin's Float.coerceIn under the holder name NumberHelpers.
package unnamed

class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffectSpec?, mask: Int) : Stroke(
    width,
    if (mask and 2 != 0) 4f else miter,
    if (mask and 4 != 0) 0 else cap,
    if (mask and 8 != 0) 0 else join,
    if (mask and 16 != 0) null else pathEffect,
)

object NumberHelpers {
    /** Kotlin's Float.coerceIn(minimum, maximum). */
    @JvmStatic fun coerceInFloat(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
}
