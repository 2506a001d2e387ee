// Stands in for Material 3's CircularProgressIndicator (not served for Android) under the short name
// rv5: a is the indeterminate indicator, one leaf node holding its modifier.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitLeaf

object rv5 {
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) =
        emitLeaf(composer, "CircularProgressIndicator", modifier, null)
}
