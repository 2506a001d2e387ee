// Stands in for a Material icon getter merged under the name PlaylistUiBuilder2: the check mark the
// selected tab button shows as its trailing icon (LambdaDispatcher4 kind 26).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object PlaylistUiBuilder2 {
    @JvmStatic fun defaultIcon(): ImageVector = Icons.Filled.Check
}
