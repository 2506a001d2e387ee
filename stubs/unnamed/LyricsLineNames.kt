// Stands in for Compose UI text measuring and layout, Foundation's scroll state and BoxWithConstraints,
// and Compose animation (none served for Android) under the names the lyrics lines (LyricsLineList)
// call them by: KeyHashSetter, Density (a view of the stand-in's), FontFamily, PlatformStyle, LineHeightAlignment,
// LineBreaks, TextMeasurer and what it measures with (TextLayoutInput, ParagraphIntrinsics,
// ParagraphBlock, TextLayoutResult, LayoutCache, LayoutCacheKey, BoundedLruCache, TextStyleResolver),
// ConstraintsUtil, LayoutUtil, DrawModifiers, BlurModifiers, SizeElement, ConstraintsBoxScope,
// ScrollingState, PositionStore (Android's SparseLongArray), Easings, VectorConverters, FloatAnimations
// and AnimatedValue. The stand-in tree measures no glyphs and lays nothing out: a text measures 0 x 0,
// layers, blurs and drawings are kept on the node as given, and an animation is at its target at once.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layoutElement

/** Compose UI's Density as the lyrics lines and the player's body call it: dp to (rounded) pixels and pixels to dp (ScreenDensity is one). */
interface Density : androidx.compose.ui.unit.Density {
    fun dpToPx(dp: Float): Float = dp * density
    fun roundToPx(dp: Float): Int = Math.round(dp * density)
    fun toDp(px: Int): Float = px / density
}

/** A node setter as the lyrics lines name the key-hash one (ComposeNodeSetter is one). */
interface KeyHashSetter

/** A font family (the stand-in holds no font files). */
class FontFamily

/** PlatformTextStyle (no platform settings kept). */
class PlatformStyle

/** LineHeightStyle.Alignment: Center is the middle of the line. */
object LineHeightAlignment {
    @JvmField val CENTER = 0.5f
}

/** LineBreak: the stand-in breaks no lines. */
object LineBreaks {
    @JvmField val STANDARD = 0
}

/** TextMeasurer: measures a text for a style (no cache kept). */
class TextMeasurer(@JvmField val fontResolver: FontResolver, @JvmField val density: Density, @JvmField val layoutDirection: LayoutDirection) {
    @JvmField val cache: LayoutCache? = null
}

/** TextLayoutCache: an LRU of layouts, or the last key and layout. */
class LayoutCache {
    @JvmField var lruCache: Any? = null
    @JvmField var lastKey: Any? = null
    @JvmField var lastResult: Any? = null
}

data class LayoutCacheKey(val input: TextLayoutInput)

/** A bounded LRU map (androidx.collection's LruCache). */
class BoundedLruCache(private val maxSize: Int) {
    private val map = object : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?) = size > maxSize
    }
    fun get(key: Any?): Any? = map[key]
    fun put(key: Any?, value: Any?): Any? = map.put(key, value)
}

/** TextLayoutInput: what a layout is made of. */
data class TextLayoutInput(
    val text: RichText, val style: TextStyle, val placeholders: Any?, val maxLines: Int, val softWrap: Boolean, val overflow: Int,
    val density: Density, val layoutDirection: LayoutDirection, val fontResolver: FontResolver, val constraints: Long,
)

/** ParagraphIntrinsics: no glyphs are measured, so a text is 0 wide and its fonts are never stale. */
class ParagraphIntrinsics(text: RichText, style: TextStyle, placeholders: Any?, density: Density, fontResolver: FontResolver, useEmoji: Boolean) {
    fun maxIntrinsicWidth(): Float = 0f
    fun hasStaleFonts(): Boolean = false
}

/** MultiParagraph: the laid-out text's size (0 x 0 on the stand-in). */
class ParagraphBlock(@JvmField val intrinsics: ParagraphIntrinsics, constraints: Long, maxLines: Int, overflow: Int) {
    @JvmField val width = 0f
    @JvmField val height = 0f
}

/** TextLayoutResult: the input, its paragraphs and the packed size (width high, height low). */
class TextLayoutResult(@JvmField val input: TextLayoutInput, @JvmField val paragraphs: ParagraphBlock, @JvmField val size: Long)

object TextStyleResolver {
    /** resolveDefaults: the stand-in style has no defaults to fill in. */
    @JvmStatic fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle = style
}

/** Constraints' bounds on the packed form (ConstraintsUtils). */
object ConstraintsUtil {
    @JvmStatic fun maxHeight(constraints: Long) = ConstraintsUtils.maxHeight(constraints)
    @JvmStatic fun maxWidth(constraints: Long) = ConstraintsUtils.maxWidth(constraints)
    @JvmStatic fun minWidth(constraints: Long) = ConstraintsUtils.minWidth(constraints)
    @JvmStatic fun hasBoundedWidth(constraints: Long) = ConstraintsUtils.maxWidth(constraints) != Int.MAX_VALUE
}

object LayoutUtil {
    @JvmStatic fun constraintsOf(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight)
    @JvmStatic fun graphicsLayer(modifier: Modifier, block: Function1<*, *>): Modifier2 = modifier.layoutElement("graphicsLayer", block) as Modifier2
    @JvmStatic fun verticalScroll(modifier: Modifier, state: Any?, enabled: Boolean): Modifier2 = modifier.layoutElement("verticalScroll", state) as Modifier2
}

object DrawModifiers {
    @JvmStatic fun drawWithContent(modifier: Modifier, block: Function1<*, *>): Modifier2 = modifier.layoutElement("drawWithContent", block) as Modifier2
    @JvmStatic fun drawBehind(modifier: Modifier, block: Function1<*, *>): Modifier2 = modifier.layoutElement("drawBehind", block) as Modifier2
}

object BlurModifiers {
    @JvmStatic fun blur(modifier: Modifier, radius: Float): Modifier2 = modifier.layoutElement("blur", radius) as Modifier2
}

/** SizeElement: a size's bounds in dp, kept as given. */
data class SizeElement(val minWidth: Float, val minHeight: Float, val maxWidth: Float, val maxHeight: Float, val enforceIncoming: Boolean, val mask: Int) :
    androidx.compose.ui.Modifier.Element

/** BoxWithConstraints' scope: the box's constraints, and align for its children. */
class ConstraintsBoxScope(@JvmField val constraints: Long) {
    fun align(modifier: Modifier, alignment: Any?): Modifier2 = modifier.layoutElement("align", alignment) as Modifier2
}

/** Foundation's ScrollState as the lyrics lines read it (a view of the stand-in's): its position, and whether it is dragged. */
class ScrollingState(initial: Int) : androidx.compose.foundation.ScrollState(initial) {
    @JvmField val position = Position()
    @JvmField val interactions = Interactions()

    inner class Position {
        fun intValue(): Int = value
    }

    /** The stand-in screen drags no scroll. */
    class Interactions {
        fun isActive(): Boolean = false
    }
}

/** androidx.collection's IntSparseMap of packed positions or sizes by index (Android's SparseLongArray). */
class PositionStore : android.util.SparseLongArray()

object Easings {
    @JvmField val STANDARD = androidx.compose.animation.core.FastOutSlowInEasing
}

/** Int.VectorConverter (nothing converts: animations take their target at once). */
object VectorConverters {
    @JvmField val INT = Any()
}

/** animate*AsState: the animated value, kept for this place, at its target at once. */
object FloatAnimations {
    @JvmStatic fun animateFloat(target: Float, spec: Any?, label: String?, composer: Composer, changed: Int, defaults: Int) = animated(target, composer)

    @JvmStatic fun animateValue(target: Any?, converter: Any?, spec: Any?, threshold: Any?, label: String?, composer: Composer, changed: Int, defaults: Int) =
        animated(target, composer)

    private fun animated(target: Any?, composer: Composer): AnimatedValue =
        composer.cache(false) { AnimatedValue(target) }.also { it.value = target }
}

class AnimatedValue(initial: Any?) : State<Any?> {
    private val state = mutableStateOf(initial)
    override var value: Any?
        get() = state.value
        set(v) { state.value = v }
}
