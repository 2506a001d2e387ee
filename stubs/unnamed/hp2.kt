// Stands in for Compose UI's GraphicsContext (androidx.compose.ui.graphics, not served for Android) under
// the short name the lowered code gives it: it hands out graphics layers (ip2) and takes released ones back.
package unnamed

open class hp2 {
    private val released = ArrayList<ip2>()

    /** createGraphicsLayer: a released layer when there is one, else a new one. */
    fun b(): ip2 = if (released.isEmpty()) ip2() else released.removeAt(released.size - 1)

    /** releaseGraphicsLayer. */
    fun a(layer: ip2) {
        released.add(layer)
    }
}
