// Stands in for Compose UI's alignments under the lowered code's names (not served for Android):
// Alignment places a size in a space (BiasAlignment, of the first commit, is the two-dimensional
// one), AxisAlignment places along one axis (Alignment.Horizontal and Vertical), and
// AlignmentTokens and t16 hold the named alignments the lowered code reads: -1 is the start or top, 0 the
// centre, 1 the end or bottom.
package unnamed

import kotlin.math.roundToInt

enum class LayoutDirection : LayoutDir, LayoutDirectionMode { Ltr, Rtl }

interface Alignment : qp0 {
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long

    /** Alignment's named alignments, as the lowered code reads them off the interface. */
    companion object {
        @JvmField val TopStart = BiasAlignment(-1f, -1f)
        @JvmField val BottomCenter = BiasAlignment(0f, 1f)
        @JvmField val BottomEnd = BiasAlignment(1f, 1f)
        @JvmField val Start = AxisAlignment(-1f, false)
    }
}

interface VerticalAlignment
interface HorizontalAlignment {
    /** The offset that places a width of size in a space of the given width (both as spans). */
    fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int
}
interface VerticalAlign
interface HorizontalAlign
interface ColumnAlignment
interface AlignmentToken
interface AlignmentValue
interface pp0
interface op0
interface PlaneAlignment
interface AlignmentSpec

/** An alignment along one axis; align places the width (or height) of size in that of space. */
/** Alignment.Vertical under the name a family member's row (FamilyMemberContent) gives it. */
interface RowAlignment

data class AxisAlignment(val bias: Float, val vertical: Boolean) :
    Alignment, VerticalAlignment, HorizontalAlignment, VerticalAlign, HorizontalAlign, ColumnAlignment, AlignmentToken,
    AlignmentValue, pp0, op0, BoxAlignment, RowAlignment {
    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
        val b = if (!vertical && layoutDirection == LayoutDirection.Rtl) -bias else bias
        return ((space - size) / 2f * (1 + b)).roundToInt()
    }

    override fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
        val shift = if (vertical) 0 else 32
        val offset = align((size shr shift).toInt(), (space shr shift).toInt(), layoutDirection)
        return (offset.toLong() and 0xFFFFFFFFL) shl shift
    }
}

object AlignmentTokens {
    /** A column's default horizontal alignment, Start (the family invite form's, ProfileInviteLambda). */
    @JvmField val defaultSpec = AxisAlignment(-1f, false)
    /** MonotonicFrameClock's key in a coroutine context. */
    @JvmField val MONOTONIC_FRAME_CLOCK_KEY: kotlin.coroutines.CoroutineContext.Key<*> = androidx.compose.runtime.MonotonicFrameClock.Key
    /** Jetpack DataStore's key of its update context (UpdatingDataContextElement, DataStoreContext) in a coroutine context. */
    @JvmField val KEY: kotlin.coroutines.CoroutineContext.Key<DataStoreContext> = object : kotlin.coroutines.CoroutineContext.Key<DataStoreContext> {}
    /** kotlinx.coroutines' Job key, as runScopedJob reads its scope's job. */
    @JvmField val JobKey: kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> = kotlinx.coroutines.Job
    @JvmField val CENTER_VERTICALLY = AxisAlignment(0f, true)
    @JvmField val alignmentCenter = AxisAlignment(0f, true)
    @JvmField val centerVertically = AxisAlignment(0f, true)
    @JvmField val CenterVertically = AxisAlignment(0f, true)
    @JvmField val rowAlignment = AxisAlignment(0f, true)
    @JvmField val rowCenter = AxisAlignment(0f, true)
    @JvmField val rowCenterAlignment = AxisAlignment(0f, true)
    @JvmField val CENTER_VERTICAL = AxisAlignment(0f, true)
    @JvmField val ROW_ALIGNMENT = AxisAlignment(0f, true)
    @JvmField val TOP = AxisAlignment(-1f, true)
    @JvmField val top = AxisAlignment(-1f, true)
    @JvmField val rowTop = AxisAlignment(-1f, true)
    @JvmField val rowAlign = AxisAlignment(0f, true)
    @JvmField val alignY = AxisAlignment(0f, true)
    @JvmField val START = AxisAlignment(-1f, false)
    @JvmField val start = AxisAlignment(-1f, false)
    @JvmField val Start = AxisAlignment(-1f, false)
    @JvmField val END = AxisAlignment(1f, false)
    @JvmField val End = AxisAlignment(1f, false)
    @JvmField val CENTER_HORIZONTALLY = AxisAlignment(0f, false)
    @JvmField val centerHorizontally = AxisAlignment(0f, false)
    @JvmField val columnStart = AxisAlignment(-1f, false)
    @JvmField val columnAlign = AxisAlignment(-1f, false)
    @JvmField val columnAlignment = AxisAlignment(-1f, false)
    @JvmField val COLUMN_ALIGNMENT = AxisAlignment(-1f, false)
    /** The same start alignment as the lyrics appearance's rows column reads it. */
    @JvmField val shapeRounded = COLUMN_ALIGNMENT
    @JvmField val SECONDARY_ALIGNMENT = AxisAlignment(-1f, false)
    @JvmField val PREVIEW_COLUMN = AxisAlignment(-1f, false)
    @JvmField val FORM_COLUMN = AxisAlignment(-1f, false)
    @JvmField val alignX = AxisAlignment(0f, false)
    @JvmField val CENTER = BiasAlignment(0f, 0f)
    @JvmField val Center = BiasAlignment(0f, 0f)
    @JvmField val center = BiasAlignment(0f, 0f)
    @JvmField val CENTER_ALIGNMENT = BiasAlignment(0f, 0f)
    @JvmField val centerAlignment = BiasAlignment(0f, 0f)
    @JvmField val boxCenter = BiasAlignment(0f, 0f)
    @JvmField val centerBias = BiasAlignment(0f, 0f)
    @JvmField val TOP_START = BiasAlignment(-1f, -1f)
    @JvmField val topStart = BiasAlignment(-1f, -1f)
    @JvmField val topStartAlignment = BiasAlignment(-1f, -1f)
    @JvmField val alignmentTopStart = BiasAlignment(-1f, -1f)
    @JvmField val BOX_DEFAULT = BiasAlignment(-1f, -1f)
    @JvmField val BOX_ALIGNMENT = BiasAlignment(-1f, -1f)
    @JvmField val boxAlignment = BiasAlignment(-1f, -1f)
    @JvmField val boxAlign = BiasAlignment(-1f, -1f)
    @JvmField val contentAlignment = BiasAlignment(-1f, -1f)
    @JvmField val defaultAlignment = BiasAlignment(-1f, -1f)
    @JvmField val DEFAULT_ALIGNMENT = BiasAlignment(-1f, -1f)
    @JvmField val TOP_END = BiasAlignment(1f, -1f)
    @JvmField val topEnd = BiasAlignment(1f, -1f)
    @JvmField val TOP_CENTER = BiasAlignment(0f, -1f)
    @JvmField val topCenter = BiasAlignment(0f, -1f)
    @JvmField val bottomStart = BiasAlignment(-1f, 1f)
    @JvmField val bottomCenter = BiasAlignment(0f, 1f)
    @JvmField val BOTTOM_CENTER = BiasAlignment(0f, 1f)
    @JvmField val BOTTOM_END = BiasAlignment(1f, 1f)
    @JvmField val badgeAlignment = BiasAlignment(1f, -1f)
    @JvmField val statsAlignment = BiasAlignment(-1f, 1f)
    @JvmField val CenterStart = BiasAlignment(-1f, 0f)
    @JvmField val centerStart = BiasAlignment(-1f, 0f)
    @JvmField val centerEnd = BiasAlignment(1f, 0f)
    /** Alignment.End as the search card's trailing column aligns its album line and details (RenderLambda kind 5). */
    @JvmField val roundedShape = AxisAlignment(1f, false)
}

/** Alignment's companion under its short name: the nine two-dimensional alignments, then Top,
 * CenterVertically, Bottom, Start, CenterHorizontally, End. */
object t16 {
    @JvmField val x = BiasAlignment(-1f, -1f)
    @JvmField val y = BiasAlignment(0f, -1f)
    @JvmField val z = BiasAlignment(1f, -1f)
    @JvmField val A = BiasAlignment(-1f, 0f)
    @JvmField val B = BiasAlignment(0f, 0f)
    @JvmField val C = BiasAlignment(1f, 0f)
    @JvmField val D = BiasAlignment(-1f, 1f)
    @JvmField val E = BiasAlignment(0f, 1f)
    @JvmField val F = BiasAlignment(1f, 1f)
    @JvmField val G = AxisAlignment(-1f, true)
    @JvmField val H = AxisAlignment(0f, true)
    @JvmField val I = AxisAlignment(1f, true)
    @JvmField val J = AxisAlignment(-1f, false)
    @JvmField val K = AxisAlignment(0f, false)
    @JvmField val L = AxisAlignment(1f, false)
}
