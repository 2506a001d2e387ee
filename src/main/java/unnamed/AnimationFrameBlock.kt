package unnamed

import androidx.compose.animation.core.Animatable

/**
 * The frame block of a lazy list item's appearance (BatteryOptimizationCoroutine.animateTransition):
 * each frame, the animated value becomes the item layer's alpha.
 */
class AnimationFrameBlock(
    @JvmField val listener: ip2,
    @JvmField val state: SwipeAnimationController,
    @JvmField val kind: Int
) : (Animatable<*, *>) -> Unit {
    override fun invoke(animatable: Animatable<*, *>) {
        listener.f(animatable.value as Float)
    }
}
