// Stands in for Compose UI's pointer velocity tracker as drag detection holds it: ViewRef is the
// holder made for one gesture (kind 15 holds a PointerTracker), PointerTracker the two-axis
// tracker, AxisTracker one axis's ring of recent samples.
package unnamed

class ViewRef(kind: Byte) {
    @JvmField
    var target: Any? =
        when (kind.toInt()) {
            15 -> PointerTracker()
            else -> throw IllegalArgumentException("no holder for kind $kind")
        }
}

class PointerTracker {
    @JvmField
    val horizontal = AxisTracker()

    @JvmField
    val vertical = AxisTracker()

    /** Uptime in ms of the last pointer event added; 0 before any. */
    @JvmField
    var lastTime = 0L
}

class AxisTracker {
    /** The last 20 samples, written round at index. */
    @JvmField
    val samples = arrayOfNulls<Any?>(20)

    @JvmField
    var index = 0
}
