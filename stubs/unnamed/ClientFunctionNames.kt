// Stands in for the node-tree walk ClientFunction kind 11 runs (Compose UI's modifier-node chain;
// no caller builds that kind): ScopeItem and TraversalEntry the node it starts from and its owner,
// TreeOwner the owner's root, TraversalNode a node of the chain (FLAGS the kinds the walk looks
// at), TreeBranch a node with children and TreeWalker its children in order, ScopeResult what the
// block gives back. They hold what they are given.
package unnamed

interface ScopeItem {
    fun owner(): Any?
}

class TraversalEntry(private val owner: Any?) : ScopeItem {
    override fun owner(): Any? = owner
}

class TreeOwner(@JvmField val root: TraversalNode)

open class TraversalNode {
    companion object {
        @JvmField val FLAGS = 0
    }
}

class TreeBranch(@JvmField val children: List<TraversalNode>) : TraversalNode()

object TreeWalker {
    @JvmStatic fun children(branch: TreeBranch): List<TraversalNode> = branch.children
}

class ScopeResult
