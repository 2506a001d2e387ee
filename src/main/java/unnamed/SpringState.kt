package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.mutableStateOf

/**
 * The player screen's open/close transition that screens share (provided as Card.springLocal and
 * SpringLocals.spring): [fraction] runs from 0 (closed) to 1 (open) over [range] pixels, [state] is
 * the player screen's own drag progress, and the bounds and offset states place the shared card.
 */
class SpringState {
    /** The player screen's drag progress, set by the screen on each composition. */
    @JvmField var state: Any? = null
    val fraction: Animatable<Float, AnimationVector1D> = Animatable(0.0f)
    val range = mutableStateOf(0.0f)
    @JvmField val anchorBounds: FloatState<Any?> = wm4.of<Any?>(null) as FloatState<Any?>
    @JvmField val targetBounds: FloatState<Any?> = wm4.of<Any?>(null) as FloatState<Any?>
    @JvmField val bounds: FloatState<Any?> = wm4.of<Any?>(null) as FloatState<Any?>
    @JvmField val style: FloatState<Any?> = wm4.of<Any?>(null) as FloatState<Any?>
    @JvmField val offset: FloatState<Any?> = wm4.of<Any?>(0.0f) as FloatState<Any?>

    fun progress(): Float = fraction.value

    /** Runs the transition to open (true) or closed (false). */
    suspend fun update(open: Boolean) {
        fraction.animateTo(if (open) 1.0f else 0.0f)
    }
}
