// Stands in for Compose Foundation's lazy layout item animator (LazyLayoutItemAnimator, not served
// for Android) and the node that draws its disappearing items (DisplayingDisappearingItemsNode), as
// DisappearingItemsElement binds them: the animator keeps the animations of its items by key, its
// key-index snapshot (snapshot), first visible index (cursor) and the node that shows it (node);
// reset releases the animations.
package unnamed

class ItemAnimator {
    @JvmField val animations: MutableMap<Any, Any?> = LinkedHashMap()
    @JvmField var snapshot: Any? = null
    @JvmField var cursor: Int = -1
    @JvmField var node: DisappearingItemsNode? = null

    fun reset() {
        animations.clear()
    }
}

class DisappearingItemsNode : ModifierNode() {
    @JvmField var animator: ItemAnimator? = null

    /** The node whose attachment counts: itself (Modifier.Node.node). */
    @JvmField val coordinator: androidx.compose.ui.Modifier.Node = this
}
