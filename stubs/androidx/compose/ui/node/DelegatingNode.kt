// Stands in for Compose UI's DelegatingNode (not served for Android): a node that hands parts of its
// work to the nodes it delegates to; each delegate's `node` is the delegating node.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

abstract class DelegatingNode : Modifier.Node() {
    @JvmField val delegates = ArrayList<Modifier.Node>()

    fun <T : Modifier.Node> delegate(delegatableNode: T): T {
        delegatableNode.node = node
        delegates.add(delegatableNode)
        return delegatableNode
    }
}
