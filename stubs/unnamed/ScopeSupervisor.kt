// Stands in for Compose UI's node layer under the lowered code's names (not served for Android):
// ScopeSupervisor is the layout node (the stand-in's androidx.compose.ui.node.LayoutNode is one),
// AppScope its interface (ComposeUiNode), NodeFactory and vd3.p0 its constructor, and the setter
// types (NodeSetter, ComposeNodeSetter, NodeCallback, NodeApplier, NodeInitializer) the blocks
// that the lowered code hands to the composer to set a node's measure policy, locals, key hash
// and modifier; LayoutState and LookaheadPass its layout delegate and passes.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

interface AppScope {
    /** An AppScope itself too, as the sign-in screen's node blocks keep it in an AppScope local. */
    companion object : AppScope {
        @JvmField val instance = this
        @JvmField val companion = this
        @JvmField val Instance = this
        @JvmField val COMPANION = this
        @JvmField val DEFAULT = this
        @JvmField val INSTANCE = this
        @JvmField val factory = this
    }
}

/** ComposeUiNode's companion under the name the playlist cards touch before creating a node. */
object UiNodeSupport {
    @JvmField val companion = AppScope.companion
}

open class ScopeSupervisor : AppScope {
    /** Set while the node is kept for reuse; applying changes to it then is an error. */
    @JvmField var deactivated = false
    @JvmField var ready = true
    /** Its measure and lookahead passes (LayoutNodeLayoutDelegate); the stand-in measures nothing, so their flags are only kept. */
    @JvmField val layoutDelegate = LayoutState()
    /** The platform view holder of a node that AndroidView made (interopViewFactoryHolder); null for other nodes. */
    @JvmField var interopViewHolder: InteropViewHolder? = null
    /** Its chain of modifier nodes (NodeChain); the stand-in keeps the modifier whole, so the chain has no head. */
    @JvmField val nodes = NodeChain()

    /** Attached to its owner's tree: not kept aside for reuse. */
    open fun isAttached(): Boolean = !deactivated

    /** isValidOwnerScope: the snapshot observer's callbacks act on the node only while this holds. */
    fun isActive(): Boolean = isAttached()

    /** A failure inside one of the node's callbacks: handed on to the caller. */
    fun handleError(error: Throwable): Nothing = throw error

    /** invalidateSemantics: the stand-in keeps no semantics tree, so there is nothing to redo. */
    fun commit() {}

    /** requestRelayout(forceRequest): the node is laid out again on the next pass. */
    fun submit(forceRequest: Boolean) {
        layoutDelegate.measurePass.relayoutPending = true
    }

    /** requestLookaheadRelayout(forceRequest): the lookahead pass, where there is one, lays out again. */
    fun dismiss(forceRequest: Boolean) {
        layoutDelegate.lookaheadPass?.relayoutPending = true
    }

    companion object {
        /** requestRemeasure(node, forceRequest) with its defaults mask: the measure pass is invalidated. */
        @JvmStatic fun applyDefault(node: ScopeSupervisor, forceRequest: Boolean, mask: Int) {
            node.layoutDelegate.measurePass.invalidated = true
        }

        /** requestLookaheadRemeasure(node, forceRequest) with its defaults mask: the lookahead pass is invalidated. */
        @JvmStatic fun revertDefault(node: ScopeSupervisor, forceRequest: Boolean, mask: Int) {
            node.layoutDelegate.lookaheadPass?.invalidated = true
        }

        @JvmField val nodeFactory: NodeFactory = NodeFactory { LayoutNode() }
        @JvmField val FACTORY = nodeFactory
        @JvmField val NODE_FACTORY = nodeFactory
        @JvmField val nodeConstructor = nodeFactory
        @JvmField val Constructor = nodeFactory
        @JvmField val layoutNodeFactory = nodeFactory
        @JvmField val ROOT_FACTORY = nodeFactory
        @JvmField val NODE_CONSTRUCTOR = nodeFactory
        @JvmField val alignmentRef = nodeFactory
        @JvmField val rootKey = nodeFactory
        @JvmField val placeholder = nodeFactory
        @JvmField val defaultAlignment = nodeFactory

        /** The modifier as the node keeps it (the stand-in has no composed modifiers to expand). */
        @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier2 = modifier as Modifier2
    }
}

/** The layout node's constructor; NodeConstructor and SubVal are the other names the code gives its type. */
fun interface NodeFactory : Alignment3, u93, NodeConstructor, SubVal {
    companion object {
        /** The layout node's constructor (ScopeSupervisor.nodeFactory) under the name AppUiUtils reads. */
        @JvmField val CONSTRUCTOR: NodeFactory = NodeFactory { ScopeSupervisor.nodeFactory.invoke() }
    }
}

interface SubVal : Function0<Any?>

object vd3 {
    @JvmField val p0 = ScopeSupervisor.nodeFactory
}

interface NodeSetter
interface NodeCallback
interface NodeApplier
interface NodeInitializer
interface NodeAction
interface NodeUpdate
interface NodeCheck
interface KeyHashApplier
interface NodeBlock
interface mc1
interface pu0
/** PropertySetter: a node setter under the name the widget column declares its setters by. */
interface PropertySetter
/** NodeKeyAction: the reuse check (NodeHook) under the name the settings chips declare it by. */
interface NodeKeyAction

/**
 * ComposeUiNode's setters, one class by kind as the lowered code builds them (ComposeNodeSetter(12)
 * and so on): 12 sets the modifier, 13 the resolved composition locals, 14 the measure policy,
 * 15 the composite key hash; 100 sets the text of the stand-in's text nodes.
 */
open class ComposeNodeSetter(@JvmField val kind: Int) :
    NodeSetter, NodeCallback, NodeApplier, NodeInitializer, NodeUpdate, NodeAction, mc1, PropertySetter, KeyHashSetter, Function2<Any?, Any?, Unit> {
    override fun invoke(node: Any?, value: Any?) {
        node as LayoutNode
        when (kind) {
            12 -> node.modifier = value as Modifier
            13 -> node.compositionLocalMap = value
            14 -> {
                node.measurePolicy = value
                if (value is UiMeasurePolicy) node.kind = value.kind
            }
            15 -> node.compositeKeyHash = (value as Number).toInt()
            100 -> node.text = value as String?
            else -> throw IllegalArgumentException("no node setter of kind $kind")
        }
    }

    companion object {
        @JvmField val setModifier = ComposeNodeSetter(12)
        @JvmField val setLocalMap = ComposeNodeSetter(13)
        @JvmField val setMeasurePolicy = ComposeNodeSetter(14)
        @JvmField val setKeyHash = ComposeNodeSetter(15)
        @JvmField val setText = ComposeNodeSetter(100)
        @JvmField val policyTwelve = setModifier
        @JvmField val policyThirteen = setLocalMap
        @JvmField val policyFourteen = setMeasurePolicy
        @JvmField val neverEqualPolicy = setKeyHash
        @JvmField val SetMeasurePolicy = setMeasurePolicy
        @JvmField val SetHash = setKeyHash
        @JvmField val structuralEqualityPolicy = NodeHook()
        @JvmField val updateOnReuse = structuralEqualityPolicy
        /** The same setters under the names the settings chips read them by. */
        @JvmField val SetCompositionContext = setLocalMap
        @JvmField val SetKeyState = structuralEqualityPolicy
        @JvmField val SetSubtreeCache = setModifier
    }
}

/** ComposeUiNode's ApplyOnDeactivatedNodeAssertion: a node kept for reuse takes no changes. */
class NodeHook : NodeKeyAction, NodeCallback, NodeApplier, NodeInitializer, NodeAction, NodeUpdate, NodeCheck, KeyHashApplier, NodeBlock, pu0,
    Function1<Any?, Unit> {
    override fun invoke(node: Any?) {
        check(!(node as ScopeSupervisor).deactivated) { "Apply is called on deactivated node $node" }
    }
}

/** A layout node's layout delegate: its measure pass and, under a lookahead scope, its lookahead pass. */
class LayoutState {
    @JvmField val measurePass = MeasurePass()
    @JvmField var lookaheadPass: LookaheadPass? = null

    class MeasurePass {
        @JvmField var invalidated = false
        @JvmField var relayoutPending = false
    }
}

class LookaheadPass {
    @JvmField var invalidated = false
    @JvmField var relayoutPending = false
}
