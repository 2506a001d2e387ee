// Stands in for Compose Foundation's lazy layout beyond-bounds node (not served for Android) as
// StateKey makes it and FilterCheck asks it: RowFilter (LazyLayoutBeyondBoundsModifierNode: the
// list's state, its beyond-bounds info and orientation), Layout2 (LazyLayoutBeyondBoundsState: the
// item count), ConditionSource (BeyondBoundsScope: whether more content lies that way) and
// NodeElement (ModifierNodeElement under StateKey's names). The list is laid out left to right and
// not reversed (StateKey's hash holds reverseLayout as false).
package unnamed

interface Layout2 {
    val itemCount: Int
}

interface ConditionSource {
    fun matches(): Boolean
}

class RowFilter : ModifierNode() {
    @JvmField var state: Layout2? = null
    @JvmField var settings: Any? = null
    @JvmField var mode: Mode? = null

    /**
     * hasMoreContent: whether items lie beyond [interval] in [direction] (BeyondBoundsLayout's
     * LayoutDirection: 1 Before, 2 After, 3 Left, 4 Right, 5 Above, 6 Below); none across the
     * list's own orientation.
     */
    fun accepts(interval: Interval?, direction: Byte): Boolean {
        val across = when (direction.toInt()) {
            5, 6 -> mode == Mode.Horizontal
            3, 4 -> mode == Mode.Vertical
            else -> false
        }
        if (across) return false
        val forward = when (direction.toInt()) {
            1 -> false
            2 -> true
            3 -> false
            4 -> true
            5 -> false
            6 -> true
            else -> throw IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction")
        }
        val range = interval!!
        return if (forward) range.end < state!!.itemCount - 1 else range.start > 0
    }
}

/** ModifierNodeElement under the names StateKey makes (createNode) and binds (bindNode) its node by. */
abstract class NodeElement : ModifierNodeElement() {
    abstract fun createNode(): ModifierNode

    abstract fun bindNode(node: ModifierNode)

    override fun create(): ModifierNode = createNode()

    override fun update(node: ModifierNode) = bindNode(node)
}
