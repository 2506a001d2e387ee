// Stands in for androidx.window's window-metrics calculators and Compose UI's window-size helpers
// (not served for Android) under the names the lowered code gives them: the area calculators
// (Api34AreaCalculator, Api30AreaCalculator, LegacyAreaCalculator) read the window's bounds from the
// WindowManager (the display's real size before API 30); WindowDefaults holds the calculator settings;
// GraphicsUtils.densityOf is Density(context); SizeUtils and DpSizes pack sizes (width high, height
// low); WindowSizeInfo is the window size in pixels and in dp.
package unnamed

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.WindowManager

/** A window's area: its bounds in pixels. */
class WindowArea(private val rect: Rect) {
    fun bounds(): Rect = rect
}

/** The calculator settings; options is handed to computeArea as given. */
class WindowSettings(@JvmField val options: Any?)

object WindowDefaults {
    @JvmField val settings = WindowSettings(null)
}

/** What the three calculators share: the window's current area. */
interface AreaCalculator {
    fun computeArea(context: Context, options: Any?): WindowArea
}

object Api34AreaCalculator : AreaCalculator {
    override fun computeArea(context: Context, options: Any?): WindowArea = Api30AreaCalculator.computeArea(context, options)
}

object Api30AreaCalculator : AreaCalculator {
    override fun computeArea(context: Context, options: Any?): WindowArea =
        WindowArea(Rect((context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics.bounds))
}

object LegacyAreaCalculator : AreaCalculator {
    @Suppress("DEPRECATION")
    override fun computeArea(context: Context, options: Any?): WindowArea {
        val size = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(size)
        return WindowArea(Rect(0, 0, size.x, size.y))
    }
}

/** The window size, packed: in pixels (ints) and in dp (floats). */
class WindowSizeInfo(@JvmField val pxSize: Long, @JvmField val dpSize: Long)

object GraphicsUtils {
    /** Color(argb): the packed colour of an ARGB int. */
    @JvmStatic fun toColorValue(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    /** Density(context): the display density and the font scale of the context's resources. */
    @JvmStatic fun densityOf(context: Context): DensityConverter {
        val density = context.resources.displayMetrics.density
        val fontScale = context.resources.configuration.fontScale
        return object : DensityConverter {
            override fun getDensity() = density
            override fun getFontScale() = fontScale
        }
    }
}

object SizeUtils {
    /** A packed IntSize as a packed Size (floats). */
    @JvmStatic fun toFloatSize(intSize: Long): Long = vn5.c((intSize shr 32).toInt().toFloat(), intSize.toInt().toFloat())
    /** A packed Size (floats) rounded to a packed IntSize. */
    @JvmStatic fun toIntSize(size: Long): Long = ComposeHelpers.toIntSize(size)
}

object DpSizes {
    /** DpSize(width.dp, height.dp), packed. */
    @JvmStatic fun of(width: Int, height: Int): Long = vn5.c(width.toFloat(), height.toFloat())
}
