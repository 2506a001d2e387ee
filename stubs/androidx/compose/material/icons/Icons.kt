// Stands in for Material icons for Compose (androidx.compose.material.icons, not served for
// Android): each icon is a named ImageVector.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    object Rounded
    object Filled
    object Default
}
