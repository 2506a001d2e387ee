// Stands in for Compose UI's drawing modifiers (androidx.compose.ui.draw, not served for Android):
// kept on the node as given; nothing is drawn on a text screen.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layoutElement

fun Modifier.clip(shape: Shape): Modifier = layoutElement("clip", shape)
fun Modifier.rotate(degrees: Float): Modifier = layoutElement("rotate", degrees)
fun Modifier.alpha(alpha: Float): Modifier = layoutElement("alpha", alpha)
