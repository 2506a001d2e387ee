// Stands in for Compose UI's reusable graphics-layer scope, shapes' outlines and a node's layer (not
// served for Android) under names for the lowered code's use in DispatchLambda4 kind 19:
// PlayerSession.scratch is the one LayerScope a layer block fills in (shape, clip, size with width
// and height as float bits in one long, layout direction, density) and the outline worked out from
// them; a LayerShape gives the outline for a size (RECTANGLE, the default, covers the whole size);
// LayerHandle is a node's layer, which the stand-in does not draw: invalidate marks it for redrawing.
package unnamed

class LayerScope {
    @JvmField var shape: LayerShape = LayerShape.RECTANGLE
    @JvmField var clip = false
    @JvmField var size = 0L
    @JvmField var layoutDirection: Any? = null
    @JvmField var density: Any? = null
    @JvmField var outline: LayerOutline? = null
    @JvmField var alpha = 1f
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f

    fun setAlpha(alpha: Float) { this.alpha = alpha }
    fun setScaleX(scale: Float) { scaleX = scale }
    fun setScaleY(scale: Float) { scaleY = scale }
    fun setClip(clip: Boolean) { this.clip = clip }

    /** A shape with no outline of its own here (a rounded shape) is outlined by its bounds, as a rectangle. */
    fun setShape(shape: Any?) { this.shape = shape as? LayerShape ?: LayerShape.RECTANGLE }
}

fun interface LayerShape {
    fun outlineFor(size: Long, layoutDirection: Any?, density: Any?): LayerOutline

    companion object {
        @JvmField val RECTANGLE = LayerShape { size, _, _ ->
            LayerOutline(Rect2(0f, 0f, Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))
        }
    }
}

class LayerOutline(@JvmField val rect: Rect2) {
    fun bounds(): Rect2 = rect
}

class LayerHandle {
    @JvmField var invalid = false

    fun invalidate() {
        invalid = true
    }
}
