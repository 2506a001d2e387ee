// Stands in for Compose UI's pointer velocity tracker as drag detection holds it: ViewRef is the
// holder made for one gesture (kind 15 holds a PointerTracker), PointerTracker the two-axis
// tracker, AxisTracker one axis's ring of recent samples. Kind 2 is the push service's dedupe cache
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

class PointerTracker {
    @JvmField
    val horizontal = AxisTracker()

    @JvmField
    val vertical = AxisTracker()

    /** Uptime in ms of the last pointer event added; 0 before any. */
    @JvmField
    var lastTime = 0L

    /**
     * The gesture's velocity, each axis limited to maximum. Nothing records pointer samples in this
     * stand-in (the text screen has no pointer moves), so the gesture is at rest: 0 on both axes.
     */
    fun calculateVelocity(maximum: androidx.compose.ui.unit.Velocity): androidx.compose.ui.unit.Velocity =
        androidx.compose.ui.unit.Velocity(0.0f.coerceIn(-maximum.x, maximum.x), 0.0f.coerceIn(-maximum.y, maximum.y))
}

class AxisTracker {
    /** The last 20 samples, written round at index. */
    @JvmField
    val samples = arrayOfNulls<Any?>(20)

    @JvmField
    var index = 0
}
