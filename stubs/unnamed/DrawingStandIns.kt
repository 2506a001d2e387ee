// Stands in for Compose UI's drawing layer (androidx.compose.ui.graphics and its layer package,
// not served for Android) under the lowered code's names: draw styles (FilterSpec, ColorFilterHolder,
// Stroke, FilterDefaults.DEFAULT = Fill), path effects, image bitmaps, colour filters, paints
// (PaintHolder, DrawTarget), the canvas (DrawCanvas over android.graphics.Canvas, CanvasWrapper),
// a drawing scope with its draw context (DrawScope, CanvasScope, PlayerController2's draw-context members), the
// draw cache DrawScope2 hands work to, a graphics layer and its render node
// (DrawNode, RenderNode) with the layer dependencies it tracks (TrackingState, NodeSet), and the
// paragraphs of a laid-out text. The text screen draws nothing, so these are only drawn when a
// caller hands them a real android Canvas; they then draw with it.
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PathEffect

/** A draw style: fill or stroke. */
open class FilterSpec

object FilterDefaults {
    /** Fill. */
    @JvmField val DEFAULT: FilterSpec = ColorFilterHolder.DEFAULT
}

/** A draw style under the name PainterNode gives it; DEFAULT is Fill (FilterDefaults.DEFAULT). */
open class ColorFilterHolder : FilterSpec() {
    companion object {
        @JvmField val DEFAULT: ColorFilterHolder = object : ColorFilterHolder() {
            override fun toString() = "Fill"
        }
    }
}

/** A stroke: width, miter limit, cap, join and path effect. */
open class Stroke(
    @JvmField val width: Float,
    @JvmField val miter: Float,
    @JvmField val cap: Int,
    @JvmField val join: Int,
    @JvmField val pathEffect: PathEffectSpec?,
) : FilterSpec()

/** A path effect over android's. */
class PathEffectSpec(@JvmField val nativePathEffect: PathEffect)

/** An image bitmap over an android Bitmap. */
class BitmapResult(@JvmField val bitmap: Bitmap)

/** A colour filter over android's. */
open class ColorFilterSpec(@JvmField val nativeColorFilter: ColorFilter)

/** A colour filter made from android's (the base of the blend-mode filter). */
open class ColorFilterWrapper(nativeColorFilter: ColorFilter) : ColorFilterSpec(nativeColorFilter)

/** A graphics layer's colour filter. */
class LayerColorFilter(nativeColorFilter: ColorFilter) : ColorFilterSpec(nativeColorFilter)

/** A paint as a brush applies itself to it. */
interface DrawTarget {
    fun setAlpha(alpha: Float)
}

/** A paint over android's Paint: alpha, blend mode (Compose's ordinal) and colour filter. */
class PaintHolder : DrawTarget {
    @JvmField val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField var blendMode = 3

    override fun setAlpha(alpha: Float) {
        paint.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255f)
    }

    fun setBlendMode(mode: Int) {
        blendMode = mode
    }

    fun setColorFilter(filter: ColorFilterSpec?) {
        paint.colorFilter = filter?.nativeColorFilter
    }
}

/** A shader brush's source. */
interface ShaderSource

/** Builds a drawing cache for a scope of a size, then draws with the callback. */
interface CacheBuilder {
    fun build(scope: Any, layoutDirection: LayoutDirection, size: Long, callback: DrawCallback)
}

/** The block a cached drawing runs with its scope (kind 0). */
class DrawCallback(@JvmField val scope: Any, @JvmField val block: Function1<Any?, Any?>, kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = block.invoke(scope)
}

/** A canvas (Compose's Canvas) over android's. */
interface DrawCanvas {
    fun save()
    /** save under its short name. */
    fun h() = save()
    fun restore()
    fun translate(dx: Float, dy: Float)
    fun clipPath(path: SubscriptionHandle)
    fun enableZ()
    fun disableZ()

    companion object {
        @JvmStatic fun clipRect(canvas: DrawCanvas, rect: FloatRect) {
            LayerHelper.nativeCanvas(canvas).clipRect(rect.left, rect.top, rect.right, rect.bottom)
        }
    }
}

class CanvasWrapper(@JvmField var canvas: Canvas) : DrawCanvas {
    override fun save() {
        canvas.save()
    }

    override fun restore() {
        canvas.restore()
    }

    override fun translate(dx: Float, dy: Float) {
        canvas.translate(dx, dy)
    }

    override fun clipPath(path: SubscriptionHandle) {
        canvas.clipPath(path.path)
    }

    override fun enableZ() {
        canvas.enableZ()
    }

    override fun disableZ() {
        canvas.disableZ()
    }
}

object LayerHelper {
    @JvmStatic fun nativeCanvas(canvas: DrawCanvas): Canvas = (canvas as CanvasWrapper).canvas
}

/** A drawing scope (CanvasDrawScope) and its draw context; CanvasScope is its name in EdgeEffectNode. */
class DrawScope : CanvasScope() {
    companion object {
        /** DrawScope.drawRect's $default form under the name PainterNode calls it (DrawScope2's, which it hands on to). */
        @JvmStatic fun drawRectDefaults(scope: DrawScope2, color: Long, topLeft: Long, size: Long, alpha: Float, style: Stroke?, blendMode: Int, mask: Int) =
            DrawScope2.`drawRect$default`(scope, color, topLeft, size, alpha, style, blendMode, mask)

        /** DrawScope.drawRect(brush, ...)'s $default form under the name PainterNode calls it (DrawScope2's drawPainter$default). */
        @JvmStatic fun drawPainterDefaults(scope: DrawScope2, brush: Drawer, topLeft: Long, size: Long, alpha: Float, style: FilterSpec?, mask: Int) =
            DrawScope2.`drawPainter$default`(scope, brush, topLeft, size, alpha, style, mask)
    }
}

/** CanvasDrawScope's draw context and the size it reads from it. */
open class CanvasScope {
    @JvmField val drawContext = PlayerController2<Any?> { }

    fun getSize(): Long = drawContext.getPackedSize()
}

/** The layers a layer is drawn from while its dependencies are tracked: one layer, or a set of them. */
class TrackingState {
    @JvmField var tracking = false
    @JvmField var set: Any? = null
    @JvmField var single: Any? = null
    @JvmField var previousSet: Any? = null
    @JvmField var previousSingle: Any? = null
}

class NodeSet {
    private val nodes = LinkedHashSet<Any?>()
    fun add(node: Any?): Boolean = nodes.add(node)
    fun remove(node: Any?): Boolean = nodes.remove(node)
}

object TrackDefaults {
    @JvmField val EMPTY = NodeSet()
}

/** A graphics layer's render node: its alpha, colour filter, blend mode, compositing, matrix, elevation and recorded drawing. */
class RenderNode {
    private var recorded: (() -> Unit)? = null
    @JvmField var alpha = 1f
    @JvmField var colorFilter: LayerColorFilter? = null
    @JvmField var blendMode = 3
    @JvmField var compositingStrategy = 0
    @JvmField var shadowElevation = 0f
    private val matrix = Matrix()

    fun alpha() = alpha
    fun colorFilter() = colorFilter
    fun blendMode() = blendMode
    fun compositingStrategy() = compositingStrategy
    fun shadowElevation() = shadowElevation
    fun matrix(): Matrix = Matrix(matrix)
    fun hasDisplayList() = recorded != null

    /** Records the layer's drawing: the block run on the node's scope with the density and layout direction. */
    fun record(density: DensityConverter?, layoutDirection: LayoutDirection?, node: DrawNode, drawBlock: Function1<Any?, Any?>?) {
        recorded = { node.drawScope?.let { drawBlock?.invoke(it) } }
    }

    fun draw(canvas: DrawCanvas) {
        recorded?.invoke()
    }
}

/** A graphics layer: its render node, placement (packed offsets and size), outsets, paint, clip and the layers drawn from it. */
class DrawNode(@JvmField val renderer: RenderNode) {
    @JvmField var released = false
    @JvmField var topLeftOffset = 0L
    @JvmField var position = 0L
    @JvmField var size = 0L
    @JvmField var outsetLeft = 0f
    @JvmField var outsetTop = 0f
    @JvmField var outsetRight = 0f
    @JvmField var outsetBottom = 0f
    @JvmField var layerPaint: PaintHolder? = null
    @JvmField var density: DensityConverter? = null
    @JvmField var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    @JvmField var drawBlock: Function1<Any?, Any?>? = null
    @JvmField var clipToOutline = false
    @JvmField var clipPath: SubscriptionHandle? = null
    @JvmField val childTracker = TrackingState()
    @JvmField var parentLayerUsages = 0
    @JvmField var drawScope: DrawScope? = null

    /** Makes the layer ready to draw: nothing is pending here, the render node records on demand. */
    fun prepare() {}

    fun drawContent(scope: DrawScope) {
        drawBlock?.invoke(scope)
    }
}

class ShadowSpec
class TextDecorationSpec
class DrawStyleSpec

/** One laid-out paragraph: it paints itself on a canvas, and is height tall. */
abstract class Paragraph(@JvmField val height: Float) {
    abstract fun paint(canvas: DrawCanvas, brush: BrushSpec?, alpha: Float, shadow: ShadowSpec?, decoration: TextDecorationSpec?, style: DrawStyleSpec?)
}

class ParagraphEntry(@JvmField val paragraph: Paragraph)

class MultiParagraphLayout(@JvmField val paragraphInfos: ArrayList<ParagraphEntry>)
