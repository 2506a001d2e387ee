/*
 * Animates the float toward 0 with the default spec when kind is 0; any other kind goes toward 1
 * with a 460 ms standard-easing tween.
 */
package unnamed

import androidx.compose.animation.core.tween

class FadeTask(
    private val animator: FloatAnimatable,
    private val kind: Byte
) {
    suspend fun run() {
        if (kind.toInt() == 0) {
            animator.animateTo(targetValue = 0f)
        } else {
            animator.animateTo(
                targetValue = 1f,
                animationSpec = tween(460, easing = MotionTokens.standardEasing),
            )
        }
    }
}
