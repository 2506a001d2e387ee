// Stands in for Compose UI's AndroidComposeView (its map of layout nodes to the Android views they
// host), LayoutNode's semantics id and AndroidViewHolder, under the names ImportJobUiKt's
// findHolderByNodeId (accessibility's lookup of a hosted view by its node id) reads them by.
package unnamed

class LayoutNodeImpl(@JvmField val semanticsId: Int)

open class ViewHolderNode

class ViewHostOwner {
    val layoutNodeToHolder: HashMap<LayoutNodeImpl, ViewHolderNode> = HashMap()
}
