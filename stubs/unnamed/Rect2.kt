// Stands in for Compose UI's geometry Rect (androidx.compose.ui.geometry.Rect, not served for
// Android) under the name Rect2: a rectangle by its edges, Rect.Zero as empty.
package unnamed

data class Rect2(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) {
    companion object {
        @JvmField val empty = Rect2(0f, 0f, 0f, 0f)
    }
}
