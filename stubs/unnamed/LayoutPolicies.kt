// Stands in for Compose Foundation's measure policies, arrangements and Box under the lowered
// code's names (not served for Android): a Row, Column or Box policy is a UiMeasurePolicy holding
// its arrangement and alignment, which the node keeps (nothing is measured); CardShape,
// BorderParams, SpacedArrangement and vc0 are Arrangement.spacedBy's spaced arrangement (space in dp,
// mirrored in right-to-left, aligned by the given alignment); Box(modifier) emits an empty box.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitLeaf

interface MeasurePolicy
interface BoxMeasurePolicy
interface j86
interface BoxAlignment
interface LayoutPolicy
interface RowMeasurePolicy
interface ColumnMeasurePolicy
interface ColumnPolicy
interface BoxPolicy
interface RowPolicy
interface d91
interface StackPolicy
interface ColumnLayoutPolicy
interface BoxLayoutPolicy
interface RowLayoutPolicy
interface ColumnMeasure
interface a54
/** Output: the column measure policy under the name the widget column declares it by. */
interface Output
/** PositionResult: Box's measure policy as the offline screens' boxes take it (PositionPolicies). */
interface PositionResult

/**
 * A policy here only records its kind, arrangement and alignment and, as a data class, equals any
 * other with the same three. It has no measure step, so no child is measured or placed, unlike
 * Compose's Row, Column and Box policies, which measure and place their children.
 */
data class UiMeasurePolicy(val kind: String, val arrangement: Any?, val alignment: Any?) : Clearable,
    MeasurePolicy, BoxMeasurePolicy, j86, BoxAlignment, LayoutPolicy, RowMeasurePolicy, ColumnMeasurePolicy, ColumnPolicy, BoxPolicy, RowPolicy, d91, StackPolicy, ColumnLayoutPolicy, BoxLayoutPolicy, RowLayoutPolicy, ColumnMeasure, a54, Output, PositionResult

/**
 * Holds the gap, the right-to-left mirroring flag and the alignment but places nothing, unlike
 * Compose's Arrangement.spacedBy, which lays children out that many dp apart.
 */
open class CardShape(@JvmField val space: Float, @JvmField val rtlMirror: Boolean, @JvmField val alignment: Any?) {
    override fun toString() = "spacedBy($space.dp)"
}

/** The same spaced arrangement under the name the sign-in buttons build it by. */
class CardStyle(space: Float, rtlMirror: Boolean, alignment: Any?) : CardShape(space, rtlMirror, alignment)

class BorderParams(space: Float, rtlMirror: Boolean, alignment: Any?) : CardShape(space, rtlMirror, alignment)

class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) : CardShape(space, rtlMirror, alignment)

class vc0(space: Float, rtlMirror: Boolean, alignment: Any?) : CardShape(space, rtlMirror, alignment)

object BoxKt {
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Row", arrangement, alignment)
    /**
     * The composer and changed arguments are ignored, so each call builds a new policy rather than
     * remembering one across recompositions as Compose's rememberBoxMeasurePolicy does; equal
     * arguments still give equal policies.
     */
    @JvmStatic fun rememberBoxMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Box", arrangement, alignment)
    @JvmStatic fun boxMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Box", arrangement, alignment)
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Box", arrangement, alignment)
    @JvmStatic fun boxMeasure(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Box", arrangement, alignment)
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Box", arrangement, alignment)
    @JvmStatic fun Box(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Box", arrangement, alignment)
    @JvmStatic fun box(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Box", arrangement, alignment)
    /**
     * propagateMinConstraints is ignored here, whereas Compose's Box policy passes its incoming
     * minimum constraints on to the children when it is true.
     */
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
    @JvmStatic fun Box(modifier: Modifier, composer: Composer, changed: Int) = emitLeaf(composer, "Box", modifier, null)
}

/**
 * The home feed's holder of its default content, provided to the feed while it is composed and
 * disposed when it leaves (BoxLayouts(content)); its companion holds Box's measure policies and
 * empty boxes under this name.
 */
class BoxLayouts(@JvmField val content: Any?) {
    @JvmField var disposed = false

    companion object {
        @JvmStatic fun rememberBox(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Box", arrangement, alignment)
        @JvmStatic fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
        @JvmStatic fun measure(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
        @JvmStatic fun boxAlign(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
        @JvmStatic fun alignmentFor(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
        @JvmStatic fun rememberPolicy(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
        @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
        @JvmStatic fun measureAlignment(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
        @JvmStatic fun box(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
        @JvmStatic fun boxAlignment(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
        @JvmStatic fun policy(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
        @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
        @JvmStatic fun alignBox(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
        @JvmStatic fun create(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
        @JvmStatic fun toBoxAlignment(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
        @JvmStatic fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) = emitLeaf(composer, "Box", modifier, null)
        @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = emitLeaf(composer, "Box", modifier, null)
        @JvmStatic fun boxContent(modifier: Modifier, composer: Composer, changed: Int) = emitLeaf(composer, "Box", modifier, null)
        @JvmStatic fun Box(modifier: Modifier, composer: Composer, changed: Int) = emitLeaf(composer, "Box", modifier, null)
    }
}

object BoxPolicies {
    @JvmStatic fun rememberBox(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Box", arrangement, alignment)
    @JvmStatic fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
    @JvmStatic fun box(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
}

object BoxPolicyFactory {
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Box", arrangement, alignment)
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Column", arrangement, alignment)
    @JvmStatic fun column(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Column", arrangement, alignment)
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Column", arrangement, alignment)
    @JvmStatic fun columnMeasure(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Column", arrangement, alignment)
    @JvmStatic fun box(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Box", arrangement, alignment)
    @JvmStatic fun rememberBoxPolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Box", arrangement, alignment)
}

object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Column", arrangement, alignment)
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Column", arrangement, alignment)
}

object RowPolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Row", arrangement, alignment)
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Row", arrangement, alignment)
    @JvmStatic fun rememberRowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Row", arrangement, alignment)
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Row", arrangement, alignment)
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Row", arrangement, alignment)
}

object RowPolicyFactory {
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Row", arrangement, alignment)
    @JvmStatic fun row(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Row", arrangement, alignment)
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Row", arrangement, alignment)
}

object i86 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Layout", arrangement, alignment)
}

object zr0 {
    @JvmStatic fun c(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) = emitLeaf(composer, "Box", modifier, null)
}

object b91 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Column", arrangement, alignment)
}

object Rows {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Row", arrangement, alignment)
}

object Columns {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Column", arrangement, alignment)
}
