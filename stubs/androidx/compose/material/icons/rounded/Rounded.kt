// Stands in for Material's rounded icons (not served for Android): named ImageVectors.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Rounded.Info: ImageVector get() = ImageVector("Rounded.Info")
val Icons.Rounded.DeleteSweep: ImageVector get() = ImageVector("Rounded.DeleteSweep")
val Icons.Rounded.Close: ImageVector get() = ImageVector("Rounded.Close")
val Icons.Rounded.Person: ImageVector get() = ImageVector("Rounded.Person")
