// Stands in for Compose Foundation's default fling (DefaultFlingBehavior, not served for Android) as
// FlingSettle runs it: the behaviour with its decay (FlingState, target a FlingDecay), the
// AnimationState it decays (DecayState, made by AnimationFactory.createState), animateDecay
// (FlingRunner.runDecay) and the step it runs each frame (DecayStepBlock: scrolls by the change of
// value, keeps the velocity left, stops once a scroll is not consumed). As every animation of the
// stand-in, a decay reaches its rest in one frame: the value it comes to rest at, velocity 0.
package unnamed

import kotlin.math.abs

class FlingState(@JvmField val target: FlingDecay)

class DecayState(@JvmField var value: Float, @JvmField var velocity: Float) {
    @JvmField var isRunning: Boolean = false

    fun getVelocity(): Any = velocity
}

/** One frame of a decay: its value and velocity, and whether the step cancelled it. */
class DecayFrame(@JvmField val value: Float, @JvmField val velocity: Float) {
    @JvmField var cancelled: Boolean = false

    fun cancelAnimation() {
        cancelled = true
    }
}

/** animateDecay(state, decay, sequentialAnimation, block): runs block on the frame the decay rests at. */
@Suppress("UNUSED_PARAMETER")
suspend fun FlingRunner.runDecay(state: DecayState, decay: FlingDecay, sequentialAnimation: Boolean, block: (DecayFrame) -> Unit) {
    state.isRunning = true
    val frame = DecayFrame(decay.targetValue(state.value, state.velocity), 0f)
    state.value = frame.value
    state.velocity = frame.velocity
    block(frame)
    state.isRunning = false
}

class DecayStepBlock(
    private val lastValue: u06,
    private val scope: FlingScope,
    private val velocityLeft: u06,
    @Suppress("unused") private val behavior: FlingState,
) : (DecayFrame) -> Unit {
    override fun invoke(frame: DecayFrame) {
        val delta = frame.value - lastValue.w
        val consumed = scope.scrollBy(delta)
        lastValue.w = frame.value
        velocityLeft.w = frame.velocity
        if (abs(delta - consumed) > 0.5f) frame.cancelAnimation()
    }
}
