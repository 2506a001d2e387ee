// Stands in for Material 3's Surface (not served for Android) under the holder name BoxUtils: the
// content under one stand-in node of the given shape and border (ButtonKt.surface's node).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object BoxUtils {
    @JvmStatic fun surface(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ButtonKt.surface(modifier, shape, tonalElevation, border, null, true, content, composer, changed, 0)
}
