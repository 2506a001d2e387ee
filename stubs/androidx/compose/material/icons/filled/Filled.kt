// Stands in for Material's filled icons (not served for Android): named ImageVectors.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Check: ImageVector get() = ImageVector("Filled.Check")
