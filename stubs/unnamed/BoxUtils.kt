// Stands in for Material 3's Surface and Foundation's box measure policy (not served for Android)
// under the holder name BoxUtils: the content under one stand-in node of the given shape and border
// (ButtonKt.surface's node).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object BoxUtils {
    /** Material 3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content), as the avatar calls it (SurfaceLayout.Surface). */
    @JvmStatic fun box(
        modifier: androidx.compose.ui.Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = SurfaceLayout.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)

    /** Foundation's box measure policy with the given content alignment. */
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean): BoxMeasurePolicy = UiMeasurePolicy("Box", null, alignment)

    /** Material 3's Surface under the name LabeledComposable's closed-access card calls it (see surface). */
    @JvmStatic fun Box(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)

    /** Surface under the name the new releases' jump button calls it by. */
    @JvmStatic fun render(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)

    @JvmStatic fun surface(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ButtonKt.surface(modifier, shape, tonalElevation, border, null, true, content, composer, changed, 0)
}
