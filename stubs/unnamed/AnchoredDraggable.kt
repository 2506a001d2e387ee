// Stands in for Compose foundation's anchored draggable (not served for Android), under the names
// the lowered code uses: AnchoredDraggableState's offset (g, a float state, NaN until first placed),
// its current value (the field c) and c(delta), the offset a drag by delta moves it to; gc the anchored-draggable modifier node
// holding its state (f0); oc the drag scope, whose a moves its state's offset. valueFlow is the
// anchor an animation heads for (null while none runs), mutatorLock the mutex drags run under.
package unnamed

class AnchoredDraggableState<T> {
    @JvmField val g: b75 = b75(Float.NaN)

    /** The anchor the state rests at (currentValue), null until one is set. */
    @JvmField val c: f75<T?> = wm4.of(null)

    /** The anchor an animation of the state heads for; null while none runs. */
    @JvmField val valueFlow: androidx.compose.runtime.MutableState<T?> = androidx.compose.runtime.mutableStateOf(null)

    @JvmField val mutatorLock = CancellableJobHolder()

    fun c(delta: Float): Float = (if (g.floatValue.isNaN()) 0f else g.floatValue) + delta

    /** newOffsetForDelta under the name a drag step calls it by (LambdaDispatcher3 kind 2). */
    fun updateFromDrag(delta: Float): Float = c(delta)
}

class gc(@JvmField val f0: AnchoredDraggableState<*>)

class oc(@JvmField val state: AnchoredDraggableState<*>) {
    companion object {
        @JvmStatic
        fun a(scope: oc, offset: Float) {
            scope.state.g.floatValue = offset
        }
    }
}
