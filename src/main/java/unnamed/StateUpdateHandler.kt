// Stands in for Compose animation's Animatable (not served for Android) under the name the lowered
// code uses (StateUpdateHandler): its AnimationState and the clamp that keeps a value within the
// bounds it was given; syncFrameState is the update of that state from a running frame. Here, not
// in stubs/, as AnimationState is a first-commit class of the cycle.
package unnamed

/** Copies the frame's value, and whether it still runs, into the animation's state. */
@Suppress("UNCHECKED_CAST")
fun syncFrameState(frame: AnimationScope, state: AnimationState) {
    (state.valueState as f75<Any?>).value = frame.currentValue.value
    state.isRunning = frame.isRunning
}

@Suppress("UNCHECKED_CAST")
class StateUpdateHandler(
    initialValue: Any?,
    @JvmField val converter: FunctionPair,
    @JvmField val lowerBound: Any? = null,
    @JvmField val upperBound: Any? = null,
) {
    @JvmField val state = AnimationState(converter, initialValue, null, 0)

    /** The value, or the bound it passed. */
    fun clamp(value: Any?): Any? {
        val comparable = value as? Comparable<Any?> ?: return value
        if (lowerBound != null && comparable < lowerBound) return lowerBound
        if (upperBound != null && comparable > upperBound) return upperBound
        return value
    }
}
