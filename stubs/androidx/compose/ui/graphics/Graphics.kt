// Stands in for Compose UI's graphics layer and stroke caps (androidx.compose.ui.graphics, not
// served for Android): the layer block is kept on the node, nothing is drawn. The lowered code
// reaches the layer scope as TransformScope.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

enum class StrokeCap { Butt, Round, Square }

/** The layer's properties (unnamed.m66 holds them, under the short names lowered code sets them by too). */
class GraphicsLayerScope : unnamed.m66(), unnamed.TransformScope

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = layoutElement("graphicsLayer", block)
