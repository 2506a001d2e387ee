// Stands in for Compose UI's RoundRect and its helpers (androidx.compose.ui.geometry and graphics,
// not served for Android) under the names the outline code uses: the rectangle with its four
// corner radii (TrackData; each radius packed as Compose packs a CornerRadius: x in the high 32
// bits, y in the low), RoundRect.isSimple (FlingRunner, a merged holder of library statics, which also holds Guava's
// index checks) and a
// new empty Path (HandleFactory).
package unnamed

import android.graphics.Path

data class TrackData(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val cornerRadius: Long,
    @JvmField val topRightCornerRadius: Long,
    @JvmField val bottomRightCornerRadius: Long,
    @JvmField val bottomLeftCornerRadius: Long,
)

object FlingRunner {
    /** True when all four corners have the same radius, the same in x and y. */
    @JvmStatic fun isSimple(rect: TrackData): Boolean {
        val r = rect.cornerRadius
        return (r ushr 32).toInt() == r.toInt() &&
            r == rect.topRightCornerRadius && r == rect.bottomRightCornerRadius && r == rect.bottomLeftCornerRadius
    }

    /** Guava's checkPositionIndexes: start and end lie within 0..size, start not after end. */
    @JvmStatic fun checkBounds(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException("start $start, end $end, size $size")
        }
    }

    /** Guava's checkElementIndex: index lies within 0 until size; returns it. */
    @JvmStatic fun checkIndex(index: Int, size: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index $index, size $size")
        return index
    }

    /** checkPositionIndexes under the name the reversed list calls it by. */
    @JvmStatic fun checkRange(start: Int, end: Int, size: Int) = checkBounds(start, end, size)

    /** doAnimationFrameWithScale under the name AnimationLambda's frame step calls it (j45.l, whose scope nl its GestureState is). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun runFrame(scope: GestureState, frameTimeNanos: Long, durationScale: Float, animation: jl, state: AnimationStateHolder, block: kotlin.jvm.functions.Function1<GestureState, Unit>) =
        j45.l(scope as nl, frameTimeNanos, durationScale, animation, state, block as Function1<Any?, Unit>)
}

object HandleFactory {
    @JvmStatic fun createPath(): SubscriptionHandle = SubscriptionHandle(Path())
}
