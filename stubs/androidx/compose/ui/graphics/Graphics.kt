// Stands in for Compose UI's graphics layer and stroke caps (androidx.compose.ui.graphics, not
// served for Android): the layer block is kept on the node, nothing is drawn. The lowered code
// reaches the layer scope as TransformScope.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

enum class StrokeCap { Butt, Round, Square }

class GraphicsLayerScope : unnamed.TransformScope {
    override var scaleX = 1f
    override var scaleY = 1f
    var alpha = 1f
    var rotationZ = 0f
    override var translationX = 0f
    override var translationY = 0f
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = layoutElement("graphicsLayer", block)
