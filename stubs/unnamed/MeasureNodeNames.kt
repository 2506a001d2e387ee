// Stands in for Compose UI's layout modifier node pieces (not served for Android) as
// MinMaxSizeModifier (Foundation's defaultMinSize node) names them: LayoutMeasureNode the
// LayoutModifierNode (measure and the four intrinsics), ChildMeasurable a Measurable with its
// intrinsics, measured into a MeasuredChild (a Placeable, MeasuredItem), PlacementBlock the block
// that places the child at the top-left corner (kind 17, PlacementAction's placement).
// IntrinsicScope and LayoutResult are in LayoutScope.kt.
package unnamed

interface LayoutMeasureNode {
    fun measure(layoutScope: LayoutScope, measurable: ChildMeasurable, constraints: Long): LayoutResult
    fun minIntrinsicWidth(scope: IntrinsicScope, measurable: ChildMeasurable, height: Int): Int
    fun minIntrinsicHeight(scope: IntrinsicScope, measurable: ChildMeasurable, width: Int): Int
    fun maxIntrinsicWidth(scope: IntrinsicScope, measurable: ChildMeasurable, height: Int): Int
    fun maxIntrinsicHeight(scope: IntrinsicScope, measurable: ChildMeasurable, width: Int): Int
}

interface ChildMeasurable : MeasurableItem {
    override fun measure(constraints: Long): MeasuredChild
    fun minIntrinsicWidth(height: Int): Int
    fun minIntrinsicHeight(width: Int): Int
    fun maxIntrinsicWidth(height: Int): Int
    fun maxIntrinsicHeight(width: Int): Int
}

open class MeasuredChild(width: Int, height: Int) : MeasuredItem(width, height)

class PlacementBlock(item: MeasuredItem, kind: Byte) : PlacementAction(item, kind)
