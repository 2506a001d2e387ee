// Stands in for Compose UI's geometry Rect (androidx.compose.ui.geometry.Rect, not served for
// Android) under the name Rect2: a rectangle by its edges, Rect.Zero as empty, translate by a packed
// offset; Rects.createRect is Rect(topLeft, bottomRight) of two packed offsets, as a FloatRect.
package unnamed

data class Rect2(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) {
    /** This rectangle moved by offset: x in the high 32 bits, y in the low, as float bits. */
    fun translate(offset: Long): Rect2 {
        val dx = Float.fromBits((offset ushr 32).toInt())
        val dy = Float.fromBits(offset.toInt())
        return Rect2(left + dx, top + dy, right + dx, bottom + dy)
    }

    companion object {
        @JvmField val empty = Rect2(0f, 0f, 0f, 0f)
    }
}

object Rects {
    /** Rect(topLeft, bottomRight): x in the high 32 bits of each offset, y in the low, as float bits. */
    @JvmStatic fun createRect(topLeft: Long, bottomRight: Long): FloatRect = FloatRect(
        Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()),
        Float.fromBits((bottomRight ushr 32).toInt()), Float.fromBits(bottomRight.toInt()),
    )
}
