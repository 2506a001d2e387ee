// Stands in for Material 3's Switch thumb node (ThumbNode; material3 is not served for Android) as its
// animation lambda DispatchSuspendLambda reads it: the thumb's size and offset animatables (pending,
// secondary; null until the node first measures), whether the thumb is pressed (flag) and the
// animation spec it moves with, and the snap a pressed thumb moves with instead (FloatSpecs.fallback).
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec

class SliderNode(@JvmField var animationSpec: AnimationSpec<Float>) {
    @JvmField var pending: FloatAnimatable? = null
    @JvmField var secondary: FloatAnimatable? = null
    @JvmField var flag: Boolean = false
}

object FloatSpecs {
    /** SnapSpec: the value goes to its target at once (no duration). */
    @JvmField val fallback: AnimationSpec<Float> = TweenSpec(durationMillis = 0)
}
