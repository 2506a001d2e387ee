package unnamed

/**
 * Holds one value and the key it was made for (the app's BackendApi and its token and session);
 * onReplaced receives a value once another has taken its place. Callers lock on it.
 * As a drawing scope's draw context it also holds the density, layout direction, canvas and size
 * (packed floats) drawn with, and the graphics layer being drawn.
 */
class PlayerController2<T>(val onReplaced: (T) -> Unit) {
    var cacheKey: String? = null
    var cachedValue: T? = null

    private var drawDensity: DensityConverter? = null
    private var drawLayoutDirection: LayoutDirection? = null
    private var drawCanvas: DrawCanvas? = null
    private var drawSize = 0L
    @JvmField var currentLayer: Any? = null

    fun density() = drawDensity
    fun setDensity(density: DensityConverter?) { drawDensity = density }
    fun layoutDirection() = drawLayoutDirection
    fun setLayoutDirection(layoutDirection: LayoutDirection?) { drawLayoutDirection = layoutDirection }
    fun canvas() = drawCanvas
    fun getCanvas() = drawCanvas
    fun setCanvas(canvas: DrawCanvas?) { drawCanvas = canvas }
    fun size() = drawSize
    fun setSize(size: Long) { drawSize = size }
    fun getPackedSize() = drawSize

    /** The size and canvas under the names the glass surfaces read them by, and the transform of the canvas (u76). */
    fun M() = drawSize
    fun D() = drawCanvas
    @JvmField val w = u76(this)

    companion object {
        /** The encrypted file offline downloads and lyrics are kept in, under the app's key. */
        @JvmStatic
        fun openSecureFile(context: android.content.Context, file: java.io.File): oc4 = oc4.open(context, file)
    }
}
