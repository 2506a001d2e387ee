// Stands in for Compose UI's drag-and-drop and traversal pieces (not served for Android) under the
// short names the lowered code keeps: zj7 TraversableNode, fy1 the modifier node (DelegatableNode),
// yj7 TraversableNode.TraverseDescendantsAction, sf the owner's drag-and-drop manager (b: the nodes
// that asked for the current drag), mf1 a DragAndDropEvent over the platform's DragEvent. Also the
// draw pieces TaskLambda's drawing branch names: DrawItem, DrawSpec and LayerHolder (its recorder,
// brought up to date before a draw, and its draw style).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawStyle

interface zj7

typealias fy1 = Modifier.Node

enum class yj7 { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }

class sf {
    /** The nodes interested in the drag under way. */
    @JvmField val b: MutableSet<Any?> = LinkedHashSet()
}

class mf1(@JvmField val a: android.view.DragEvent)

/** What a layer draws. */
class DrawItem

/** How a layer draws it. */
class DrawSpec

fun interface LayerRecorder {
    fun update()
}

class LayerHolder(@JvmField val recorder: LayerRecorder, @JvmField val style: DrawStyle)
