// Stands in for Compose's Animatable<Float, AnimationVector1D> (androidx.compose.animation.core, not
// served for Android) under the name the lowered code gives it: a view onto the Animatable
// stand-in, so a cast to either holds. Holds the lowered default-arguments constructor and the
// lowered animateTo$default that the code calls.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FloatAnimatable(initialValue: Float) : Animatable<Float, AnimationVector1D>(initialValue) {

    /**
     * The lowered default-arguments constructor: initial value, type converter, visibility threshold
     * and the mask of the arguments left at their defaults. The stand-in moves at once, so the
     * converter and threshold are not needed.
     */
    constructor(initialValue: Float, typeConverter: Any?, visibilityThreshold: Float?, mask: Int) : this(initialValue)

    companion object {
        /**
         * The lowered animateTo with default arguments: bit 2 of [mask] leaves the initial velocity
         * at its default, bit 3 the per-frame block. Returns what the suspending call returns.
         */
        @JvmStatic
        fun animateTo(
            animatable: FloatAnimatable,
            targetValue: Float,
            animationSpec: AnimationSpec<Float>?,
            initialVelocity: Float?,
            continuation: Continuation<*>,
            mask: Int,
        ): Any? {
            val velocity = if (mask and 4 != 0) null else initialVelocity
            @Suppress("UNCHECKED_CAST")
            return suspend { animatable.animateTo(targetValue, animationSpec, velocity) }
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
    }
}
