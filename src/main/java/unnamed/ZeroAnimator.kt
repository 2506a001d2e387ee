/*
 * Moves a float value toward zero frame by frame and passes each step's change to update. Each
 * pass waits for a frame, removes a share of the value scaled by a factor from the coroutine
 * context, and calls onFinished. A final frame clears any remainder. The finally block resets the
 * running flag, the frame time and the velocity, so a later call starts from defaults.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.absoluteValue

class ZeroAnimator(v: v17) {
    private val mutex = v.a(vn5.w)

    private var isAnimating = false
    @JvmField var value = 0f
    private var velocityVector: ql = zeroValue
    private var lastFrameTimeNanos: Long = Long.MIN_VALUE

    suspend fun animateToZero(update: (Float) -> Unit, onFinished: () -> Unit) {
        if (isAnimating) {
            o43.c("animateToZero called while previous animation is running")
        }

        // With no factor in the context this is 1. A factor of 0 or 1 removes the whole value in
        // one frame, while 0.5 halves it each frame, as in 8 → 4 → 2.
        var lastFrame = (coroutineContext[m19.U] as kj4?)?.w() ?: 1f

        isAnimating = true
        try {
            while (value.absoluteValue >= 0.01f) {
                k5.I(coroutineContext).b { frameTimeNanos ->
                    lastFrameTimeNanos = frameTimeNanos
                    val delta = if (lastFrame == 0f) value else value * lastFrame
                    value -= delta
                    update(delta)
                }
                onFinished()
                if (lastFrame == 0f) break
            }
            // A final frame moves whatever is left straight to zero.
            if (value.absoluteValue != 0f) {
                k5.I(coroutineContext).b {
                    update(value)
                    value = 0f
                }
                onFinished()
            }
        } finally {
            lastFrameTimeNanos = Long.MIN_VALUE
            velocityVector = zeroValue
            isAnimating = false
        }
    }

    companion object {
        private val zeroValue = ql(0f)
    }
}
