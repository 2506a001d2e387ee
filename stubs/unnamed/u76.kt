// Stands in for Compose UI's DrawTransform of a draw context under the short name u76: B scales the
// context's canvas about a pivot (packed floats), as CanvasDrawScope's transform does.
package unnamed

class u76(private val context: PlayerController2<*>) {
    fun B(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = context.canvas() ?: return
        LayerHelper.nativeCanvas(canvas).scale(scaleX, scaleY, Float.fromBits((pivot ushr 32).toInt()), Float.fromBits(pivot.toInt()))
    }
}
