// Stands in for Compose UI's android.graphics.RectF conversion (RectF.toComposeRect, in
// androidx.compose.ui.graphics, not served for Android) under the merged name SnapshotUtils.
package unnamed

import android.graphics.RectF

object SnapshotUtils {
    @JvmStatic
    fun toComposeRect(rect: RectF): Rect2 = Rect2(rect.left, rect.top, rect.right, rect.bottom)
}
