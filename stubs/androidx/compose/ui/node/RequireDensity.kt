// Stands in for Compose UI's DelegatableNode.requireDensity (not served for Android): the density
// a node lays out with, the display's (as the activity host's composition provides it).
package androidx.compose.ui.node

import android.content.res.Resources
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

fun Modifier.Node.requireDensity(): Density =
    Density(Resources.getSystem().displayMetrics.density, Resources.getSystem().configuration.fontScale)
