// Stands in for Compose UI's RoundRect and its helpers (androidx.compose.ui.geometry and graphics,
// not served for Android) under the names the outline code uses: the rectangle with its four
// corner radii (TrackData; each radius packed as Compose packs a CornerRadius: x in the high 32
// bits, y in the low), RoundRect.isSimple (FlingRunner, a merged holder of library statics) and a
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
}

object HandleFactory {
    @JvmStatic fun createPath(): SubscriptionHandle = SubscriptionHandle(Path())
}
