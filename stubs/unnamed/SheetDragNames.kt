// Stands in for Compose Foundation's AnchoredDraggableState.animateTo pieces (not served for Android) as
// its body, SheetDragSettler, names them: SettleState the anchored-draggable state it settles (its Keyed
// meant this, not the animation spec; dragState, whose offset is the state's offset float, NaN until
// placed), MotionSpec the animation spec, FlowScope the anchored drag scope (oc: a drag to an offset),
// PlayerEvent2 the anchors (an anchor's position, NaN for none), DragTarget an anchor, DragFrameCallback
// animate's frame block (its FloatCollector meant this: the scope dragged to each value, the value kept
// as the last one) and FlingRunner.animate, animate from one value to another: as every animation of
// the stand-ins, it reaches its target at once.
package unnamed

import androidx.compose.animation.core.AnimationSpec

class SettleState(@JvmField val dragState: AnchoredDraggableState<*>)

/** AnchoredDraggableState's offset: its float state (g). */
val AnchoredDraggableState<*>.offset: b75 get() = g

fun b75.current(): Float = floatValue

typealias MotionSpec = AnimationSpec<Float>

typealias FlowScope = oc

typealias DragTarget = Any?

fun interface PlayerEvent2 {
    fun positionOf(target: DragTarget): Float
}

class DragFrameCallback(
    @JvmField val scope: FlowScope,
    @JvmField val last: FloatHolder,
    @JvmField val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        oc.a(scope, value)
        last.value = value
    }
}

@Suppress("UNUSED_PARAMETER")
suspend fun FlingRunner.animate(initialValue: Float, targetValue: Float, initialVelocity: Float, spec: MotionSpec, block: (Float, Float) -> Unit) {
    block(targetValue, 0.0f)
}
