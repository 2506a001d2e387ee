// Stands in for Compose animation-core's first frame of an animation (not served for Android; see
// androidx.compose.animation.core) under the short names ScheduledAction, animate's frame callback,
// uses: nl AnimationScope (the values of a running animation; AnimationLambda's GestureState), jl
// Animation (its type converter c and target g), ul AnimationVector, pl AnimationState (what the
// animation leaves behind; AnimationStateHolder), mi6 kind 2 the
// scope's onCancel (the state stops running) and j45.l doAnimationFrameWithScale (FlingRunner.runFrame
// hands on to it): as every animation of the stand-ins, it reaches its target on its first frame,
// which ends it.
package unnamed

open class ul

interface jl {
    /** The animation's type converter. */
    fun c(): Any?

    /** The value the animation ends at. */
    fun g(): Any?
}

class pl(
    @JvmField var value: Any?,
    @JvmField var velocityVector: ul?,
) {
    @JvmField var lastFrameTimeNanos: Long = Long.MIN_VALUE
    @JvmField var finishedTimeNanos: Long = Long.MIN_VALUE
    @JvmField var isRunning: Boolean = false
}

class nl(
    initialValue: Any?,
    @JvmField val typeConverter: Any?,
    @JvmField var velocityVector: ul?,
    @JvmField var lastFrameTimeNanos: Long,
    @JvmField val targetValue: Any?,
    @JvmField val startTimeNanos: Long,
    @JvmField val onCancel: () -> Unit,
) : GestureState() {
    @JvmField var value: Any? = initialValue
    @JvmField var isRunning: Boolean = true
    @JvmField var finishedTimeNanos: Long = Long.MIN_VALUE
}

/** AnimationState under the name AnimationLambda's frame step gives it. */
typealias AnimationStateHolder = pl

/** The merged lambda's kind 2: an animation scope's onCancel, which marks its state no longer running. */
class mi6(@JvmField val state: pl, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        state.isRunning = false
    }
}

/** doAnimationFrameWithScale: the frame at frameTimeNanos ends the animation at its target; the state takes the scope's values, then block runs. */
@Suppress("UNUSED_PARAMETER")
fun j45.l(scope: nl, frameTimeNanos: Long, durationScale: Float, animation: jl, state: pl, block: Function1<Any?, Unit>) {
    scope.lastFrameTimeNanos = frameTimeNanos
    scope.value = animation.g()
    scope.finishedTimeNanos = frameTimeNanos
    scope.isRunning = false
    state.value = scope.value
    state.velocityVector = scope.velocityVector
    state.lastFrameTimeNanos = scope.lastFrameTimeNanos
    state.finishedTimeNanos = scope.finishedTimeNanos
    state.isRunning = scope.isRunning
    block(scope)
}
