/*
 * Each amount taken in preScroll or postScroll is launched as a SettleAnimationLambda in scope and
 * reported as consumed right away, without waiting for the animation. Only the y half of the
 * packed Long is read or returned.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

/** Moves [offsetAnimatable] with vertical scroll deltas of source 1 and settles it or calls [onSettled] after a fling. */
class OverscrollConnection(
    val offsetAnimatable: FloatAnimatable,
    val scope: CoroutineScope,
    val upperBound: Float,
    val snapThreshold: Float,
    springState: SpringState?,
    val onSettled: () -> Unit,
) : androidx.compose.ui.input.nestedscroll.NestedScrollConnection {

    /**
     * Takes upward (negative y) deltas while the offset is positive, up to the offset itself: y
     * -30 with offset 20 consumes -20, and y -10 consumes -10.
     */
    override fun preScroll(l: Long, i: Int): Long {
        if (i == 1) {
            val i1 = (l and 0xffffffffL).toInt()
            if (!(Float.fromBits(i1) >= 0f)) {
                val w = offsetAnimatable
                if (!((w.value as Number).toFloat() <= 0f)) {
                    val intBitsToFloat = Float.fromBits(i1)
                    var f = -(w.value as Number).toFloat()
                    if (!(intBitsToFloat < f)) {
                        f = intBitsToFloat
                    }
                    if (f != 0f) {
                        val settleLambda = SettleAnimationLambda(w, f, upperBound, null, 1)
                        CoroutineLauncher.launch(scope, block = settleLambda)
                        return f.toRawBits().toLong() and 0xffffffffL
                    }
                }
            }
        }
        return 0L
    }

    /**
     * Hands off to onSettled for a y velocity of at least 1500 while the offset is positive, or
     * whenever the offset has reached snapThreshold. Otherwise a positive offset springs back to
     * 0. The returned velocity is always zero.
     */
    override suspend fun postFling(l: Long): PackedVelocity {
        val c = PackedVelocity.yOf(l)
        val w1 = offsetAnimatable
        if (!(c >= 1500f && (w1.value as Number).toFloat() > 0f) &&
            !((w1.value as Number).toFloat() >= snapThreshold)
        ) {
            if ((w1.value as Number).toFloat() > 0f) {
                offsetAnimatable.animateTo(0f, SpringSpecs.spring(0.86f, 520f))
            }
        } else {
            onSettled()
        }
        return PackedVelocity(0L)
    }

    override fun postScroll(i: Int, l: Long, l2: Long): Long {
        if (i == 1) {
            val i1 = (l2 and 0xffffffffL).toInt()
            if (!(Float.fromBits(i1) <= 0f)) {
                val vy = Float.fromBits(i1)
                if (!(vy <= 0f)) {
                    val w = offsetAnimatable
                    val thisOffset = (w.value as Number).toFloat()
                    val y = upperBound
                    // The room left below upperBound caps the take: upperBound 300, offset 280 and
                    // delta 50 consume 20. At or past the bound, nothing is taken.
                    var clampedVy = y - thisOffset
                    if (!(vy > clampedVy)) {
                        clampedVy = vy
                    }
                    if (!(clampedVy <= 0f)) {
                        val settleLambda = SettleAnimationLambda(w, clampedVy, y, null, 0)
                        CoroutineLauncher.launch(scope, block = settleLambda)
                        // Returns the amount taken, y only.
                        return clampedVy.toRawBits().toLong() and 0xffffffffL
                    }
                }
            }
        }
        return 0L
    }
}
