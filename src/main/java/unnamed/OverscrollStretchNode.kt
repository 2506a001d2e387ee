/*
 * Nested-scroll node that turns leftover vertical drag into a stretch amount in pixels, which
 * callers read from stretchAmount. Drag is accumulated in overscrollOffset, clamped at zero. Half
 * of it becomes stretch, growing more slowly past maxStretchPixels. When a fling starts, the node
 * fires onStretchStart if the stretch went past the maximum, then animates back to rest. When
 * enabled, the node animates to full stretch on attach and ignores drag input. The shared
 * animatable is kept in step with the drag so the settle animation starts from the visible
 * position.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch

class OverscrollStretchNode(
    @JvmField var enabled: Boolean,
    @JvmField var onStretchStart: () -> Unit,
    @JvmField var stretchAnimation: StretchAnimationState,
    @JvmField var maxStretchDp: Float
) : DelegatingNode(), NestedScrollConnection {
    private val nestedScrollNode = nestedScrollModifierNode(this, null)
    val stretchAmount = mutableFloatStateOf(0f)
    private val overscrollOffset = mutableFloatStateOf(0f)

    @JvmField var canStretch = true

    /**
     * Returning false means reassigning the public fields does not invalidate the node by itself.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        delegate(nestedScrollNode)
        coroutineScope.launch {
            if (enabled) {
                animateToMax()
            }
        }
        // The stretch is set to the maximum immediately when enabled, so it shows before the
        // launched animation finishes.
        setStretchAmount(if (enabled) maxStretchPixels().toFloat() else 0f)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Drag is ignored while an animation runs or stretching is switched off, so the gesture
        // cannot fight the animation.
        if (stretchAnimation.animatable.isRunning || !canStretch) return Offset.Zero
        // Before the child scrolls, only negative deltas are taken, shrinking an existing stretch
        // first; positive deltas reach the stretch only through onPostScroll after the child has
        // used what it can.
        return if (source == NestedScrollSource.UserInput && available.y < 0f)
            stretchByFling(available) else Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val consumed = settleStretch(available.y)
        return Velocity(0f, consumed)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (stretchAnimation.animatable.isRunning) return Offset.Zero
        if (!canStretch) return Offset.Zero
        return if (source == NestedScrollSource.UserInput) {
            val stretchedOffset = stretchByFling(available)
            // Snaps the animatable to the stretch as a fraction of the maximum, e.g. 50 px of 100
            // px gives 0.5, so a later animateTo starts from there.
            coroutineScope.launch {
                stretchAnimation.animatable.snapTo(stretchAmount.floatValue / maxStretchPixels())
            }
            stretchedOffset
        } else Offset.Zero
    }

    fun stretchByFling(available: Offset): Offset {
        if (enabled) return Offset.Zero
        val currentOffset = overscrollOffset.floatValue
        val newOffset = currentOffset + available.y
        val clampedNewOffset = if (newOffset < 0f) 0f else newOffset
        // Consumption is the clamped change, e.g. offset 20 with delta -50 clamps to 0 and
        // consumes -20, leaving -30 for others.
        val consumedOffset = Offset(0f, clampedNewOffset - overscrollOffset.floatValue)

        setOverscrollOffset(clampedNewOffset)
        val multiplier = 0.5f
        val newValue = multiplier * overscrollOffset.floatValue
        if (newValue <= maxStretchPixels()) {
            setStretchAmount(newValue)
        } else {
            // Past the maximum the stretch keeps growing, but with decreasing tension.
            val overscrollFraction = abs(newValue / maxStretchPixels())
            // Worked example with a maximum of 100 px: an offset of 300 gives 150, fraction 1.5,
            // tension 0.5, tensionFraction 0.4375, stretch 143.75; at tension 2 the curve
            // flattens, so stretch never exceeds twice the maximum.
            val tension = (overscrollFraction - 1f).coerceIn(0f, 2f)
            val tensionFraction = tension - tension.pow(2) / 4f
            val extraStretch = maxStretchPixels() * tensionFraction
            setStretchAmount(maxStretchPixels() + extraStretch)
        }
        return consumedOffset
    }

    /**
     * Converts the dp limit with the node's density, e.g. 24 dp at density 2 gives 48 px.
     */
    fun maxStretchPixels(): Int = with(requireDensity()) { maxStretchDp.dp.roundToPx() }

    suspend fun settleStretch(velocity: Float): Float {
        if (enabled) return 0f
        val progress = overscrollOffset.floatValue * 0.5f
        if (progress > maxStretchPixels()) {
            onStretchStart()
        }
        // The whole positive velocity is consumed only when there was drag to settle; otherwise
        // the fling passes through untouched.
        val consumed = if (overscrollOffset.floatValue == 0f || velocity < 0f) 0f else velocity
        animateToRest()
        setOverscrollOffset(0f)
        return consumed
    }

    suspend fun animateToRest() {
        // The finally block clears offset and stretch even when the animation is cancelled.
        try {
            stretchAnimation.animatable.animateTo(0f)
        } finally {
            setOverscrollOffset(0f)
            setStretchAmount(0f)
        }
    }

    suspend fun animateToMax() {
        try {
            stretchAnimation.animatable.animateTo(1f)
        } finally {
            // maxStretchPixels reads density from the node, so it is only called while still
            // attached.
            if (isAttached) {
                setOverscrollOffset(maxStretchPixels().toFloat())
                setStretchAmount(maxStretchPixels().toFloat())
            }
        }
    }

    fun setOverscrollOffset(offset: Float) {
        overscrollOffset.floatValue = offset
    }

    fun setStretchAmount(amount: Float) {
        stretchAmount.floatValue = amount
    }
}
