// Stands in for Material 3's Scaffold (androidx.compose.material3, not served for Android), in the
// lowered form the root screen calls: only the content slot, given empty padding (the stand-in
// tree has no bars to make room for).
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

object Scaffolds {
    @JvmStatic
    fun Scaffold(content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int) {
        composer.startReplaceableGroup(-1219521777)
        content.invoke(PaddingValues(Dp(0f)), composer, 0)
        composer.endReplaceableGroup()
    }
}
