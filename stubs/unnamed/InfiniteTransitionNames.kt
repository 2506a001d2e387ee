// Stands in for Compose animation's infinite-transition internals (androidx.compose.animation.core, not
// served for Android) under the names the lowered code gives them: FloatStateHolder
// (InfiniteTransition.TransitionAnimationState: one animated float, its value's state, its start and end
// and the animation between them), FloatStateHolder2 (its AnimationSpec) and FloatAnimationRunner (TargetBasedAnimation).
// As in Animation.kt, an infinite transition stays at its initial value.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteTransition

typealias FloatStateHolder2 = AnimationSpec<Float>

/** The animation from initialValue to targetValue under animationSpec (typeConverter: the float as a vector). */
class FloatAnimationRunner(
    @JvmField val animationSpec: AnimationSpec<Float>,
    @JvmField val typeConverter: Function1<Float, ql>,
    @JvmField val initialValue: Float,
    @JvmField val targetValue: Float,
    @JvmField val initialVelocity: ql?,
)

class FloatStateHolder(
    @JvmField val owner: InfiniteTransition,
    initialValue: Float,
    @JvmField var targetValue: Float,
    animationSpec: AnimationSpec<Float>,
) : androidx.compose.runtime.State<Float> {
    /** The animated value's snapshot state (its value$delegate), which stays at the initial value. */
    @JvmField val state: wm4<Float> = wm4.of(initialValue)

    var initialValue: Float = initialValue
        set(start) {
            field = start
            state.value = start
        }

    @JvmField var animation = FloatAnimationRunner(animationSpec, vn5.w, initialValue, targetValue, null)
    @JvmField var isFinished = false
    @JvmField var needsReset = false

    override val value: Float get() = state.value
}
