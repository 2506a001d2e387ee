/*
 * Scrolls toward startOffset.value inside a scroll block and tracks progress in the value held by
 * stateHolder. Each pass either scrolls a small remainder directly, or takes one threshold-sized
 * step and then animates the rest. During that animation MultiCaseLambda case 15 turns each frame
 * into scrollBy calls. The running flag decides whether another pass follows: it is set from
 * settle's result and is also handed to the ScrollCallback.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

class FlingAnimationContinuation(
    private val startOffset: FloatHolder,
    private val stateHolder: Ref.ObjectRef<AnimatedValueState>,
    private val positionRef: Ref.ObjectRef<MotionState>,
    private val threshold: Float,
    private val animator: DragAnimator,
    private val scale: Float,
    private val decaySpec: NestedFlingController
) : suspend (ScrollBlockScope) -> Unit {

    override suspend fun invoke(scope: ScrollBlockScope) {

        val running = BooleanHolder()
        running.value = true

        // Moves toward the target in steps of at most the threshold until settling reports no further work.
        while (running.value) {

            // Cleared first, so a pass repeats only if something during it stores true again.
            running.value = false

            // Positive when the target lies ahead of the tracked value; target 300 with value 100
            // gives 200.
            val diff = startOffset.value - (stateHolder.element.valueState.value as Number).toFloat()

            if (abs(diff) < threshold) {

                animator.scrollBy(scope, diff)

                running.value = animator.settle(positionRef, startOffset, decaySpec, stateHolder, 50L)

            } else {

                // For diff -250 and threshold 100 this scrolls -100, which keeps the direction.
                val step = sign(diff) * threshold

                animator.scrollBy(scope, step)

                val current = stateHolder.element

                val updatedState =
                    current.copyWith(value = (current.valueState.value as Number).toFloat() + step)

                // Written back so that the remaining distance and the animation below both start
                // after the step.
                stateHolder.element = updatedState

                // The remaining distance divided by scale gives the duration in milliseconds; 200
                // left with scale 4 gives 50, and any result above 100 is capped at 100.
                var stepCount =
                    (abs(startOffset.value - (updatedState.valueState.value as Number).toFloat()) / scale).roundToInt()

                if (stepCount > 100) {
                    stepCount = 100
                }

                val target = stateHolder.element
                val targetValue = startOffset.value

                val callback = ScrollCallback(animator, positionRef, startOffset, decaySpec, running, 5)

                val consumed = FloatHolder()
                // Seeded with the animation's start value, so the first frame's delta counts only
                // new movement.
                consumed.value = (target.valueState.value as Number).toFloat()

                animateState(
                    target,
                    targetValue,
                    timedSpec(durationMillis = stepCount, easing = Easings.standard),
                    true,
                    MultiCaseLambda(consumed, animator, scope, callback, 15)
                )

                // Settle gets what is left of the 50 ms budget, for example 30 after a 20 ms
                // animation.
                if (!running.value) {
                    running.value =
                        animator.settle(positionRef, startOffset, decaySpec, stateHolder, 50L - stepCount)
                }
            }
        }
    }
}
