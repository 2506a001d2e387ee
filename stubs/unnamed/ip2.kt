// Stands in for Compose UI's GraphicsLayer (androidx.compose.ui.graphics.layer, not served for Android)
// under the short name the lowered code gives it: the layer's properties it is given, kept.
package unnamed

class ip2 {
    @JvmField var alpha: Float = 1f

    /** GraphicsLayer.setAlpha. */
    fun f(alpha: Float) {
        this.alpha = alpha
    }
}
