// Stands in for Compose animation's SeekableTransitionState and its Transition (not served for
// Android) under the names the lowered seek code uses (ValueSyncCoroutine, ValueSnapCoroutine):
// ValueOwner the seekable state (its current and target state, the fraction it is seeked to, the
// frame time, the transition it drives once composed, and the mutex its changes run under),
// ValueTransition the transition (its target, play time and the fraction its animations are reset
// to); GuardRunner.run is MutatorMutex.mutate at the default priority, and TargetValue a state the
// transition moves between. As everywhere in the stand-in (see Animation.kt), an animation reaches
// its end at once: nothing runs frame by frame.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

typealias TargetValue = Any

class ValueOwner(initialState: Any?) {
    @JvmField val currentValueState: MutableState<Any?> = mutableStateOf(initialState)
    @JvmField val targetValueState: MutableState<Any?> = mutableStateOf(initialState)
    private val fractionState = mutableFloatStateOf(0f)
    val fraction: Float get() = fractionState.floatValue
    @JvmField var lastFrameTimeNanos: Long = Long.MIN_VALUE

    /** The animation under way (seekTo drops it) and those queued from the initial value (ValueAnimationUpdater). */
    @JvmField var activeAnimation: Any? = null
    @JvmField val queuedAnimations: MutableList<Any?> = ArrayList()

    /** The transition this state drives, once it is composed. */
    @JvmField var pending: ValueTransition? = null

    @JvmField val guard = CancellableJobHolder()

    fun setOffset(fraction: Float) {
        fractionState.floatValue = fraction
    }

    fun applyValue(target: Any?) {
        targetValueState.value = target
    }

    /** Ends the animations under way: none runs here. */
    fun resetPending() {}

    /** Runs the animations the transition was reset to: they end at once. */
    fun runAnimation() {}

    /** Seeks to fraction of the way toward target. */
    suspend fun animateTo(fraction: Float, target: Any?) {
        applyValue(target)
        setOffset(fraction)
    }
}

class ValueTransition {
    @JvmField var targetState: Any? = null
    /** Its animations (Transition's animation states), each added while it is composed (TaskLambda2 kind 15). */
    @JvmField val listeners: MutableList<Any?> = ArrayList()
    /** Its child transitions, each added while it is composed (TaskLambda2 kind 16). */
    @JvmField val observers: MutableList<ValueTransition> = ArrayList()
    @JvmField var playTimeNanos: Long = 0L
    @JvmField var animationFraction: Float = 0f
    @JvmField var running: Boolean = false

    fun setTarget(target: Any?) {
        targetState = target
        running = true
    }

    fun setPlayTime(nanos: Long) {
        playTimeNanos = nanos
    }

    fun setMode(fraction: Float) {
        animationFraction = fraction
    }

    /** The transition has reached its target. */
    fun complete() {
        running = false
    }
}

object GuardRunner {
    /** Runs block under guard: a change of lower or equal priority under way is cancelled first. */
    suspend fun run(guard: CancellableJobHolder, block: suspend () -> Unit) {
        val owner = MutationHolder(MutationPriority.Default, coroutineContext[Job]!!)
        guard.claim(owner)
        guard.mutex.withLock {
            try {
                block()
            } finally {
                guard.job.compareAndSet(owner, null)
            }
        }
    }
}

/** The animation of the state to target: it reaches target at once, and the transition with it. */
class ValueAnimateBlock(
    @JvmField val owner: ValueOwner,
    @JvmField val target: Any,
    @JvmField val transition: ValueTransition,
) {
    suspend operator fun invoke() {
        transition.setTarget(target)
        transition.setPlayTime(0L)
        owner.applyValue(target)
        owner.currentValueState.value = target
        owner.setOffset(0f)
        transition.complete()
    }
}

/** coroutineScope under the name the seek code calls it by: returns once block and its children are done. */
object CoroutineScopes {
    suspend fun <R> runScoped(block: suspend kotlinx.coroutines.CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)
}
