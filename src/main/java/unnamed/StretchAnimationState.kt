package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** The stretch of an overscrolled list as a fraction of its maximum (OverscrollStretchNode animates it between 0 and 1). */
open class StretchAnimationState {
    val animatable: Animatable<Float, AnimationVector1D> = Animatable(0f)
}

/** StretchAnimationState under the short name the node's element (ClickableNodeElement) types it by. */
class ey5 : StretchAnimationState()
