// Stands in for Compose UI's graphics layer scope (not served for Android) under the short name a
// lowered layer block (TransformBlock, the lyrics' appear animation) casts its receiver to, with
// its setters under their short names: m and p the scale in x and y, z the transform origin, B the
// rotation, l the shift in x, c the alpha, C the shift in y, k the rotation about x and f the
// camera distance; P the layer's density (a(): the stand-in tree has one density). The stand-in
// GraphicsLayerScope is one; the values are kept as set, nothing is drawn.
package unnamed

open class m66 {
    var scaleX = 1f
    var scaleY = 1f
    var alpha = 1f
    var rotationX = 0f
    var rotationZ = 0f
    var translationX = 0f
    var translationY = 0f
    var cameraDistance = 8f
    var transformOrigin: Long = PivotOrigins.CENTER
    @JvmField val P = LayerDensity(1f)

    fun m(value: Float) { scaleX = value }
    fun p(value: Float) { scaleY = value }
    fun z(origin: Long) { transformOrigin = origin }
    fun B(value: Float) { rotationZ = value }
    fun l(value: Float) { translationX = value }
    fun c(value: Float) { alpha = value }
    fun C(value: Float) { translationY = value }
    fun k(value: Float) { rotationX = value }
    fun f(value: Float) { cameraDistance = value }
}

/** The layer's density as its scope gives it (a(): pixels a dp). */
class LayerDensity(private val density: Float) {
    fun a(): Float = density
}
