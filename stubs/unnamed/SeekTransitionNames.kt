// SeekState and SeekTransition: the names ValueAnimationUpdater (Compose animation's
// SeekableTransitionState.seekTo body) gives the seekable state and its transition, whose stand-ins
// are ValueOwner and ValueTransition (ValueOwner.kt); these are views onto them for the members it
// calls: the animation under way dropped (resetForNewTarget) and the queued ones run (they end at
// once), the current and target states, the fraction seeked to, the frame time, the transition's
// target and fraction, and the wait for the transition to take the target (it takes it as it is set,
// so there is nothing to wait for).
package unnamed

import androidx.compose.runtime.MutableState

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias SeekState<T> = ValueOwner

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias SeekTransition<T> = ValueTransition

fun ValueOwner.resetForNewTarget() {
    activeAnimation = null
    resetPending()
}

val ValueOwner.currentState: MutableState<Any?> get() = currentValueState

val ValueOwner.targetState: MutableState<Any?> get() = targetValueState

fun ValueOwner.updateFraction(fraction: Float) = setOffset(fraction)

fun ValueOwner.runQueuedAnimations() {
    queuedAnimations.clear()
    runAnimation()
}

var ValueOwner.lastFrameTime: Long
    get() = lastFrameTimeNanos
    set(value) {
        lastFrameTimeNanos = value
    }

@Suppress("RedundantSuspendModifier")
suspend fun ValueOwner.awaitReady() {}

/** The transition's animations follow the fraction seeked to. */
fun ValueOwner.applyFraction() {
    pending?.setMode(fraction)
}

fun ValueTransition.updateTarget(target: Any?) = setTarget(target)

fun ValueTransition.resetFraction(fraction: Float) = setMode(fraction)
