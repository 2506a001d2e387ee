// Stands in for Compose UI (not served for Android) under more of the lowered code's names:
// ComposeUiNode (the code only touches its companion), the layout node's constructor as
// LayoutNodeFactory and ComposeNodeFactory hold it (ScopeSupervisor's nodeFactory does the work),
// SemanticsPropertyKey as ColumnKey (a SemanticsKey with its accessibility flag and merge policy), and
// Foundation's RoundedCornerShape of a radius as RoundedShapes makes it and Modifier.padding as PaddingKt.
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

/** RoundedCornerShape of a radius in dp under the RoundedShapes names: Shapes.rounded does the work. */
object RoundedShapes {
    @JvmStatic fun rounded(radius: Float): androidx.compose.foundation.shape.RoundedCornerShape = Shapes.rounded(radius)
    @JvmStatic fun of(radius: Float): androidx.compose.foundation.shape.RoundedCornerShape = Shapes.rounded(radius)
    @JvmStatic fun ofRadius(radius: Float): androidx.compose.foundation.shape.RoundedCornerShape = Shapes.rounded(radius)
}

/** Modifier.padding under the name PaddingKt (a trailing mask marks values left at 0): Paddings does the work. */
object PaddingKt {
    @JvmStatic fun padding(m: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float, mask: Int) = Paddings.symmetric(m, horizontal, vertical, mask)
    /** PaddingValues(start, top, end, bottom) with the masked sides (bits 2, 4, 8) at 0; bottom is not given. */
    @JvmStatic fun paddingAll(start: Float, top: Float, end: Float, mask: Int) = EdgeInsets(start, if (mask and 2 != 0) 0f else top, if (mask and 4 != 0) 0f else end, 0f)
    @JvmStatic fun padding(m: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = Paddings.padding(m, start, top, end, bottom, mask)
}
