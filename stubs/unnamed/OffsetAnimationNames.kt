// Stands in for Compose animation and coroutine pieces (not served for Android) under the names
// DispatchSuspendLambda2 calls them by: CommonOps.delay kotlinx-coroutines' delay, AnimationHolder
// an Offset animatable (FloatBits, a boxed packed Offset) with the target it is running for,
// jumpTo the animatable's snapTo, MotionSpecs.spring the defaults-masked spring (ComposeSupport's).
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object CommonOps {
    @JvmStatic suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}

class AnimationHolder {
    @JvmField val offset = Animatable<FloatBits, Any?>(FloatBits(0L))
    @JvmField val activeTarget: MutableState<Any?> = mutableStateOf(null)
}

suspend fun <T> Animatable<T, *>.jumpTo(targetValue: T) = snapTo(targetValue)

object MotionSpecs {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, defaults: Int): SpringSpec<T> =
        ComposeSupport.spring(dampingRatio, stiffness, visibilityThreshold, defaults) as SpringSpec<T>
}
