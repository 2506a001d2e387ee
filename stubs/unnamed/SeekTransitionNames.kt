// Stands in for Compose animation's SeekableTransitionState and its Transition (not served for Android)
// as seekTo's body, ValueAnimationUpdater, reaches them: SeekState the seekable state (its current and
// target states, the fraction seeked to, the running and the queued initial-value animations, the last
// frame time, the wait for the transition to take the target and the fraction applied to it) and
// SeekTransition its transition (its target, play time and animation fraction). As every animation of
// the stand-ins, an animation ends at once: a queued one is done when it runs.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

class SeekTransition<T>(initialState: T) {
    @JvmField val target: MutableState<T> = mutableStateOf(initialState)
    @JvmField var playTimeNanos: Long = 0L
    @JvmField var fraction: Float = 0f

    fun updateTarget(targetState: T) {
        target.value = targetState
    }

    fun setPlayTime(playTimeNanos: Long) {
        this.playTimeNanos = playTimeNanos
    }

    fun resetFraction(fraction: Float) {
        this.fraction = fraction
    }
}

class SeekState<T>(initialState: T, @JvmField val transition: SeekTransition<T>) {
    val currentState: MutableState<T> = mutableStateOf(initialState)
    val targetState: MutableState<T> = mutableStateOf(initialState)
    var fraction: Float = 0f
    var activeAnimation: Any? = null
    val queuedAnimations = ArrayList<Any?>()
    var lastFrameTime: Long = Long.MIN_VALUE

    /** moveAnimationToInitialState: the running animation ends where it is. */
    fun resetForNewTarget() {
        activeAnimation = null
    }

    fun updateFraction(fraction: Float) {
        this.fraction = fraction
    }

    /** seekToFraction: the queued animations end at once. */
    fun runQueuedAnimations() {
        queuedAnimations.clear()
    }

    /** waitForCompositionAfterTargetStateChange: until the transition has taken the target state. */
    suspend fun awaitReady() {
        snapshotFlow { transition.target.value }.first { it == targetState.value }
    }

    /** The transition's animations follow the fraction seeked to. */
    fun applyFraction() {
        transition.resetFraction(fraction)
    }
}
