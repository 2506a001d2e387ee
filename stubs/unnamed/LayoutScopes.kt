// Stands in for Compose Foundation's layout scopes under the lowered code's names (not served for
// Android): the receivers of Box, Row and Column content (ComposeScope, BoxScope, ColumnScope, and
// their instances; PanelScope is the sketch panel's column receiver), whose align, weight and fill modifiers add their element to the chain as
// androidx.compose.foundation.layout's stand-in does; BoxScope3 holds the named arrangements.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

interface ComposeScope
interface BoxScope : ComposeScope, e91 {
    /** Modifier.align in the box: the child placed at the alignment. */
    fun align(modifier: Modifier, alignment: Any?): Modifier2 = modifier.layoutElement("align", alignment) as Modifier2
}
interface ColumnScope : ComposeScope, nf3, PanelScope, ColumnContentScope, SketchGroup, SectionScope

/** The column receiver under the name the family members panel takes it by. */
interface ColumnContentScope

/** The sketch panel's content receiver (a column) under the settings rows' name. */
interface PanelScope

/** The same receiver under the name the sign-in screen's panels (ComposableLambdaDispatcher) take it by. */
interface SketchGroup

/** The same receiver under the name the lyrics settings' sections (SettingsSectionLambda) take it by. */
interface SectionScope

/** Box content's receiver: align places the child, fillParent (matchParentSize) sizes it to the box. */
open class BoxScopeBase : BoxScope {
    override fun align(modifier: Modifier, alignment: Any?) = modifier.layoutElement("align", alignment) as Modifier2
    fun a(modifier: Modifier, alignment: Any?) = align(modifier, alignment)
    fun fillParent(modifier: Modifier) = modifier.layoutElement("matchParentSize") as Modifier2
    fun matchParentSize(modifier: Modifier) = fillParent(modifier)
}

/** Row and Column content's receiver: weight takes a share of the free space, align the cross axis. */
open class RowScopeBase : ColumnScope, k86 {
    fun weight(modifier: Modifier, weight: Float, fill: Boolean) = modifier.then(WeightModifier(weight, fill)) as Modifier2
    fun weight(modifier: Modifier, weight: Float) = weight(modifier, weight, true)
    fun a(modifier: Modifier, weight: Float) = weight(modifier, weight, true)
    open fun align(modifier: Modifier, alignment: Any?) = modifier.layoutElement("align", alignment) as Modifier2
}

/**
 * The sketch panel's content receiver (SketchPanelContent): a column's, which some panels take by a
 * box's names (BoxScope, e91: the quiet hours and about panels).
 */
object PanelScopeInstance : RowScopeBase(), BoxScope, ScopeReceiver {
    override fun align(modifier: Modifier, alignment: Any?) = super<RowScopeBase>.align(modifier, alignment)
}

object BoxScopeInstance : BoxScopeBase() {
    @JvmField val instance = this
}

object AlignmentHolder : BoxScopeBase() {
    @JvmField val instance = this
}

object BoxScopeImpl : BoxScopeBase() {
    @JvmField val instance = this
}

object LayoutPadding : BoxScopeBase() {
}

object CardShapeHelper : BoxScopeBase() {
}

/** The box receiver under the name the player's backdrop sizes itself with (BoxContent.INSTANCE.fillParent). */
object BoxContent : BoxScopeBase() {
}

object ks0 : BoxScopeBase() {
    @JvmField val a = this

    /** matchParentSize under its short name. */
    fun b(modifier: Modifier) = fillParent(modifier)
}

object RowScopeInstance : RowScopeBase() {
}

object WeightScopeHolder : RowScopeBase() {
    @JvmField val instance = this
}

object WeightScope : RowScopeBase() {
}

object l86 : RowScopeBase() {
    @JvmField val a = this
}

object BoxScope3 {
    @JvmField val START: Any = Arrangement.Start
    @JvmField val rowArrangement: Any = Arrangement.Start
    @JvmField val standard: Any = Arrangement.Start
    @JvmField val instance: Any = Arrangement.Start
    @JvmField val defaultArrangement: Any = Arrangement.Top
    @JvmField val TOP: Any = Arrangement.Top
    /** The lyrics appearance's label and pill rows: their ends apart. */
    @JvmField val alignmentEnd: Any = Arrangement.SpaceBetween
    @JvmField val top: Any = Arrangement.Top
    @JvmField val columnTop: Any = Arrangement.Top
    @JvmField val topStart: Any = Arrangement.Top
    @JvmField val TopStart: Any = Arrangement.Top
    @JvmField val DEFAULT: Any = Arrangement.Top
    @JvmField val BOX: Any = Arrangement.Top
    @JvmField val boxScope: Any = Arrangement.Top
    @JvmField val SPACE_BETWEEN: Any = Arrangement.SpaceBetween
    @JvmField val rowSpaceBetween: Any = Arrangement.SpaceBetween
    @JvmField val Center: Any = Arrangement.Center
    @JvmField val center: Any = Arrangement.Center
}
