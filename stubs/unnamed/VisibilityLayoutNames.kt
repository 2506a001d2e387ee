// Stands in for Compose UI's measure pieces (not served for Android) as ItemRangeFunction, the
// layout block of an animated visibility, uses them: MeasureScope with its lookahead flag
// (MeasuringScope, a LayoutScope), Measurable (MeasurableItem), Placeable (MeasuredItem, a
// stand-in IntSize), Constraints boxed (PackedConstraints) and the placement block that places the
// measured child at the top-left corner (PlacementAction, kind 0).
package unnamed

interface MeasuringScope : LayoutScope {
    fun isLookahead(): Boolean
}

interface MeasurableItem {
    fun measure(constraints: Long): MeasuredItem
}

open class MeasuredItem(width: Int, height: Int) : IntSize(width, height)

class PackedConstraints(@JvmField val value: Long)

open class PlacementAction(@JvmField val item: MeasuredItem, @JvmField val kind: Byte) : Function1<Density2, Unit> {
    override fun invoke(scope: Density2) {
        Density2.place(scope, item, 0, 0)
    }
}
