// Stands in for Compose UI's pointer velocity tracker as drag detection holds it: ViewRef is the
// holder made for one gesture (kind 15 holds a PointerTracker), PointerTracker the two-axis
// tracker (addPosition as RangeReceiver), AxisTracker one axis's ring of recent samples. Kind 2 is the push service's dedupe cache
// (an LruCache of keys to the time they were last seen; its size is not told, 256 here), read as cache.
package unnamed

class ViewRef(kind: Byte) {
    @JvmField
    var target: Any? =
        when (kind.toInt()) {
            15 -> PointerTracker()
            2 -> android.util.LruCache<String, Long>(256)
            else -> throw IllegalArgumentException("no holder for kind $kind")
        }

    @JvmField
    val cache: Any? = target
}

class PointerTracker : RangeReceiver {
    @JvmField
    val horizontal = AxisTracker()

    @JvmField
    val vertical = AxisTracker()

    /** Uptime in ms of the last pointer event added; 0 before any. */
    @JvmField
    var lastTime = 0L

    /** addPosition: the sample at [timeMillis] (x in the high, y in the low 32 bits of [position]) goes into each axis's ring. */
    override fun onRange(timeMillis: Long, position: Long) {
        lastTime = timeMillis
        horizontal.add(timeMillis, Float.fromBits((position ushr 32).toInt()))
        vertical.add(timeMillis, Float.fromBits(position.toInt()))
    }

    /**
     * The gesture's velocity in px per second, each axis limited to maximum: the distance between
     * the first and the last sample of the last 100 ms over the time between them (0 with fewer than
     * two samples; the stand-in host sends no pointer moves, so a gesture there is at rest).
     */
    fun calculateVelocity(maximum: androidx.compose.ui.unit.Velocity): androidx.compose.ui.unit.Velocity =
        androidx.compose.ui.unit.Velocity(horizontal.velocity(lastTime).coerceIn(-maximum.x, maximum.x), vertical.velocity(lastTime).coerceIn(-maximum.y, maximum.y))
}

class AxisTracker {
    /** The last 20 samples, written round at index. */
    @JvmField
    val samples = arrayOfNulls<Any?>(20)

    @JvmField
    var index = 0

    /** The times in ms of the samples, by the same index. */
    @JvmField
    val times = LongArray(20)

    fun add(time: Long, value: Float) {
        samples[index] = value
        times[index] = time
        index = (index + 1) % samples.size
    }

    /** From the newest sample back, up to a cleared (null) one or one older than 100 ms. */
    fun velocity(now: Long): Float {
        val recent = (1..samples.size).map { (index - it + samples.size) % samples.size }
            .takeWhile { samples[it] != null && now - times[it] <= 100 }
        if (recent.size < 2) return 0f
        val newest = recent.first()
        val oldest = recent.last()
        val dt = times[newest] - times[oldest]
        return if (dt <= 0) 0f else ((samples[newest] as Float) - (samples[oldest] as Float)) * 1000f / dt
    }
}
