/*
 * Acts as one of three callbacks behind a single Function1, picked by the tag byte stored in
 * dampingRatio. Mode 0 relaunches a scroll task. Mode 1 accumulates a clamped drag offset and
 * fires a haptic once when the offset reaches the threshold. Mode 2 steps a fling for each frame
 * time. Each constructor packs its arguments into the four untyped fields, and the slot each
 * argument lands in differs per mode, so invoke casts every field back by mode.
 */
package unnamed

import kotlinx.coroutines.Job as Cancellable
import kotlinx.coroutines.CoroutineScope

import android.view.View
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import androidx.compose.runtime.MutableState

// The constructor used decides which branch of invoke runs
class AnimationLambda private constructor(
    private val dampingRatio: Byte, private val handle: Float,
    private val dispatcher: Any?, private val currentValue: Any?,
    private val initialValue: Any?, private val callback: Any?
) : Function1<Any?, Unit> {

    /**
     * Mode 0 puts the job state in dispatcher, the scope in currentValue, the view in initialValue
     * and the controller in callback; o must later be a Function0 producing a Rect2.
     */
    constructor(scope: CoroutineScope, job: MutableState<Cancellable?>, view: View, handle: Float, controller: ScrollController) :
        this(0, handle, job, scope, view, controller)

    /**
     * Mode 2 puts the seek map in dispatcher and the state reference in currentValue; o must later
     * be a Long frame time.
     */
    constructor(stateRef: Ref.ObjectRef<GestureState?>, handle: Float, seekMap: jl, animationState: AnimationStateHolder, onFrame: Function1<GestureState, Unit>) :
        this(2, handle, seekMap, stateRef, animationState, onFrame)

    /**
     * Mode 1 puts the latch state in dispatcher and the haptic source in currentValue; o must
     * later be a Float delta.
     */
    constructor(handle: Float, haptic: HapticSource, offset: FloatValueHolder, limit: FloatValueHolder, state: MutableState<Boolean>) :
        this(1, handle, state, haptic, offset, limit)

    override fun invoke(o: Any?) {
        when (dampingRatio) {
            0.toByte() -> {
                val event = currentValue as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val mutator = dispatcher as MutableState<Cancellable?>
                val view = initialValue as View
                val block = callback as ScrollController
                val action = o as Function0<*>

                // Cancelling the previous job first keeps at most one scroll task running, because
                // each call replaces the stored job.
                mutator.value?.cancel(null)

                val scrollTask = ScrollToTarget(action as () -> Rect2?, view, handle, block)

                mutator.value = CoroutineLauncher.launch(event) { scrollTask.run() }
            }

            0x1.toByte() -> {
                val value = currentValue as HapticSource
                val previousSelectionEnd = initialValue as FloatValueHolder
                val previousSelectionStart = callback as FloatValueHolder
                @Suppress("UNCHECKED_CAST")
                val previousSelection = dispatcher as MutableState<Boolean>
                val b = o as Float
                // The new offset is clamped to plus or minus the limit; for example, a limit of
                // 100, an offset of 90 and a delta of 20 give 100.
                previousSelectionEnd.setFloatValue(AppHelpers2.coerceInFloat(previousSelectionEnd.getFloatValue() + b, -previousSelectionStart.getFloatValue(), previousSelectionStart.getFloatValue()))

                if (abs(previousSelectionEnd.getFloatValue()) >= handle) {
                    // The boolean latch makes the haptic fire only when the offset first crosses
                    // the threshold, not on every drag event past it.
                    if (!previousSelection.value) {
                        (value as HapticHandler).perform(0)
                        previousSelection.value = true
                    }
                } else {
                    // Resetting the latch once the offset falls below handle lets the next
                    // crossing fire again.
                    if (previousSelection.value) previousSelection.value = false
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST") val stateRef = currentValue as Ref.ObjectRef<GestureState?>
                val seekMap = dispatcher as jl
                val animationState = initialValue as AnimationStateHolder
                @Suppress("UNCHECKED_CAST")
                val onFrame = callback as Function1<GestureState, Unit>
                val frameTime = o as Long
                // stateRef.element must already be set here, or the non-null assertion throws.
                FlingRunner.runFrame(stateRef.element!!, frameTime, handle, seekMap, animationState, onFrame)
            }
        }
    }
}
