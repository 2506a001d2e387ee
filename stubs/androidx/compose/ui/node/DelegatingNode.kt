// Stands in for Compose UI's DelegatingNode (not served for Android): a node that hands parts of its
// work to the nodes it delegates to; each delegate's `node` is the delegating node. It is a
// Modifier.Node under the lowered code's names too (unnamed.ModifierNode, so also ui4 and BaseNode).
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

abstract class DelegatingNode : unnamed.ModifierNode() {
    @JvmField val delegates = ArrayList<Modifier.Node>()

    fun <T : Modifier.Node> delegate(delegatableNode: T): T {
        delegatableNode.node = node
        delegates.add(delegatableNode)
        return delegatableNode
    }
}
