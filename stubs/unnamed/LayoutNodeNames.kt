// Stands in for Compose UI (not served for Android) under more of the lowered code's names:
// ComposeUiNode (the code only touches its companion), the layout node's constructor as
// LayoutNodeFactory and ComposeNodeFactory hold it (ScopeSupervisor's nodeFactory does the work),
// and SemanticsPropertyKey as ColumnKey (a SemanticsKey with its accessibility flag and merge policy).
package unnamed

interface ComposeUiNode {
    companion object
}

object LayoutNodeFactory {
    @JvmField val constructor: NodeConstructor = ScopeSupervisor.nodeFactory
    @JvmField val Constructor: NodeConstructor = ScopeSupervisor.nodeFactory
    @JvmField val CONSTRUCTOR: NodeConstructor = ScopeSupervisor.nodeFactory
}

object ComposeNodeFactory {
    @JvmField val ROOT: NodeConstructor = ScopeSupervisor.nodeFactory
}

open class ColumnKey(
    name: String,
    @JvmField val isImportantForAccessibility: Boolean,
    @JvmField val mergePolicy: (Any?, Any?) -> Any?,
) : SemanticsKey(name)
