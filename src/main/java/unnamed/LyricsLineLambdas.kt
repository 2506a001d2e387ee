package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitLeaf
import kotlinx.coroutines.CoroutineScope

/**
 * The lyrics screen's pieces LyricsLineList calls (their bodies are lost): the lines' styles, the
 * header and footer under the lines, and where a line starts in the scrolled column.
 */
object LyricsScreen {
    /** The centred lines' style (the stand-in style keeps no alignment: the style as given). */
    @JvmStatic fun centeredStyle(style: TextStyle): TextStyle = style

    /** The style at the lyrics' font size setting. */
    @JvmStatic fun sizedStyle(style: TextStyle, fontSizeSp: Int): TextStyle =
        TextStyle.copy(style, 0L, TextUnits.sp(fontSizeSp), null, null, null, 0L, 0L, null, null, 0, 16777213)

    /** The header above the lines: its value, when there is one. */
    @JvmStatic fun lyricsHeader(header: Int?, centered: Boolean, composer: Composer, changed: Int) {
        if (header != null) emitLeaf(composer, "Text", null, header.toString())
    }

    /** The footer under the lines (LyricsLineList gives it the lyrics' source). */
    @JvmStatic fun lyricsFooter(footer: String, centered: Boolean, composer: Composer, changed: Int) = emitLeaf(composer, "Text", null, footer)

    /**
     * Where line [index] starts in the column: the top edge, then each of the first [count] lines'
     * heights with the spacing after it.
     */
    @JvmStatic fun lineOffset(index: Int, edgePx: Int, spacingPx: Int, count: Int, heights: IntArray): Int =
        edgePx + (0 until minOf(count, index, heights.size)).sumOf { heights[it] + spacingPx }
}

/**
 * The lines' auto-scroll: unless the user has scrolled, the list scrolls so that the target line sits
 * mid-screen (autoScrolling set while it runs). What scrollRequest holds is not told.
 */
class AutoScrollEffect(
    private val lines: List<*>, private val heights: IntArray, private val target: Int, private val maxHeight: Int,
    private val scrollState: ScrollingState, @Suppress("unused") private val scrollRequest: ObservableState<Any?>,
    private val userScrolled: ObservableState<Any?>, private val autoScrolling: ObservableState<Any?>, private val edgePx: Int,
    private val spacingPx: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (userScrolled.value == true || target !in lines.indices) return
        val top = LyricsScreen.lineOffset(target, edgePx, spacingPx, target, heights)
        autoScrolling.value = true
        try {
            scrollState.animateScrollTo(maxOf(0, top + heights.getOrElse(target) { 0 } / 2 - maxHeight / 2))
        } finally {
            autoScrolling.value = false
        }
    }
}

/** The row's onPlaced block (CapturedLambda kind 1): its position and size go under its index. */
class PlacementLambda(private val offsets: PositionStore, private val index: Int, private val sizes: PositionStore, @Suppress("unused") private val kind: Byte) :
    Function1<Any?, Unit> {
    override fun invoke(coordinates: Any?) {
        coordinates as Region2
        offsets.put(index, coordinates.toRootOffset(0L))
        sizes.put(index, coordinates.size())
    }
}

/**
 * The jump button, shown once the user has scrolled the target line out of view: an arrow towards
 * it (up when it is above), whose tap hands scrolling back to the auto-scroll.
 */
class JumpButtonLambda(private val targetAbove: Boolean, private val userScrolled: ObservableState<Any?>, @Suppress("unused") private val kind: Byte) :
    Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) =
        emitNode(composer as Composer, "Button", androidx.compose.ui.Modifier.clickable { userScrolled.value = false }, if (targetAbove) "↑" else "↓") {}
}

/** The overlay over the lines, while asked for and enabled: what it holds, plainly. */
class OverlayLambda(private val overlayState: ObservableState<Any?>, @Suppress("unused") private val kind: Byte) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = emitLeaf(composer as Composer, "Text", null, overlayState.value?.toString())
}

/**
 * A line's layer transform for the lyrics animation (slide, sway, focus, rise, drop, flip, zoom) and its
 * row scale: a visual effect only; the stand-in tree runs no layer blocks.
 */
class LineTransformLambda(
    centered: Boolean, rowScale: Float, animation: LyricsAnimation, index: Int, offsetX: AnimatedValue, sway: AnimatedValue,
    focusAlpha: AnimatedValue, riseY: AnimatedValue, dropY: AnimatedValue, flipX: AnimatedValue, zoomAlpha: AnimatedValue,
) : Function1<Any?, Unit> {
    override fun invoke(layer: Any?) {}
}

/** The active line's glow (GLOW_PULSE), drawn behind it: a visual effect only; the stand-in draws nothing. */
class GlowLambda(color: Long, shadow: AnimatedValue, @Suppress("unused") private val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {}
}

/** The scrolled column's layer (kind 3) and its edge drawing (kind 4): visual effects only; the stand-in draws nothing. */
class ScrollLayerLambda(@Suppress("unused") private val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {}
}
