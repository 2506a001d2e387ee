// Stands in for Compose UI's node layer under the lowered code's names (not served for Android):
// ScopeSupervisor is the layout node (the stand-in's androidx.compose.ui.node.LayoutNode is one),
// AppScope its interface (ComposeUiNode), NodeFactory and vd3.p0 its constructor, and the setter
// types (NodeSetter, ComposeNodeSetter, NodeCallback, NodeApplier, NodeInitializer) the blocks
// that the lowered code hands to the composer to set a node's measure policy, locals, key hash
// and modifier.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

interface AppScope {
    companion object {
        @JvmField val instance = this
        @JvmField val companion = this
        @JvmField val Instance = this
        @JvmField val COMPANION = this
        @JvmField val DEFAULT = this
        @JvmField val INSTANCE = this
        @JvmField val factory = this
    }
}

open class ScopeSupervisor : AppScope {
    /** Set while the node is kept for reuse; applying changes to it then is an error. */
    @JvmField var deactivated = false
    @JvmField var ready = true

    companion object {
        @JvmField val nodeFactory: NodeFactory = NodeFactory { LayoutNode() }
        @JvmField val FACTORY = nodeFactory
        @JvmField val NODE_FACTORY = nodeFactory
        @JvmField val nodeConstructor = nodeFactory
        @JvmField val Constructor = nodeFactory
        @JvmField val layoutNodeFactory = nodeFactory
        @JvmField val ROOT_FACTORY = nodeFactory
        @JvmField val NODE_CONSTRUCTOR = nodeFactory

        /** The modifier as the node keeps it (the stand-in has no composed modifiers to expand). */
        @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier2 = modifier as Modifier2
    }
}

fun interface NodeFactory : Function0<Any?>

object vd3 {
    @JvmField val p0 = ScopeSupervisor.nodeFactory
}

interface NodeSetter
interface ComposeNodeSetter
interface NodeCallback
interface NodeApplier
interface NodeInitializer

/** A setter of one value on a node: stores it in the node's field. */
class NodeBlock(private val name: String, private val store: (LayoutNode, Any?) -> Unit) :
    NodeSetter, ComposeNodeSetter, NodeCallback, NodeApplier, NodeInitializer, Function2<Any?, Any?, Unit> {
    override fun invoke(node: Any?, value: Any?) = store(node as LayoutNode, value)
    override fun toString() = name

    companion object {
        @JvmField val modifier = NodeBlock("SetModifier") { n, v -> n.modifier = v as Modifier }
        @JvmField val measurePolicy = NodeBlock("SetMeasurePolicy") { n, v -> n.measurePolicy = v }
        @JvmField val locals = NodeBlock("SetResolvedCompositionLocals") { n, v -> n.compositionLocalMap = v }
        @JvmField val keyHash = NodeBlock("SetCompositeKeyHash") { n, v -> n.compositeKeyHash = (v as Number).toInt() }
        @JvmField val text = NodeBlock("SetText") { n, v -> n.text = v as String? }
        @JvmField val check = NodeHook()
    }
}

/** ComposeUiNode's ApplyOnDeactivatedNodeAssertion: a node kept for reuse takes no changes. */
class NodeHook : NodeSetter, ComposeNodeSetter, NodeCallback, NodeApplier, NodeInitializer, Function1<Any?, Unit> {
    override fun invoke(node: Any?) {
        check(!(node as ScopeSupervisor).deactivated) { "Apply is called on deactivated node $node" }
    }
}
