package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Moves [animatable] to [targetValue].
 *
 * Nothing happens when the current value already equals [targetValue]. Without [animate] the
 * value is snapped. Otherwise the interaction matching the current value (one of the
 * [breakpoints] values, or zero) is picked as the starting point and the value is animated
 * towards [config].
 */
class ScaleAnimationJob(
    private val animatable:    ck<xx1>,
    private val targetValue:   Float,
    private val animate:       Boolean,
    private val breakpoints:   bv0,
    private val config:        n63,
) {
    suspend fun run(scope: CoroutineScope) {
        // The cast assumes animatable.e holds an xx1; a different type throws here.
        val close = (animatable.e.value as xx1).w
        if (xx1.b(close, targetValue)) return

        if (!animate) {
            animatable.f(xx1(targetValue))
            return
        }

        val duration: n63? = when {
            // Only breakpoints.b, breakpoints.c and zero choose a starting interaction; any other
            // current value passes null to s22.a.
            xx1.b(close, breakpoints.b) -> xs5(0L)
            xx1.b(close, breakpoints.c) -> zw2()
            xx1.b(close, 0f)            -> lf2()
            else                        -> null
        }

        s22.a(animatable, targetValue, duration, config)
    }
}
