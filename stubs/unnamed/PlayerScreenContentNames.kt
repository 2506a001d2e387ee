// Stands in for the Compose pieces the player screen's full body (PlayerScreenContent) reads under
// these names (not served for Android): BoxWithConstraints' scope (its maximum width and height in
// dp, the screen's as the configuration gives it: the stand-in lays nothing out), the density local
// (dp to px), the window's display mode and spacing locals, the shared player transition local
// (Card.springLocal), MathHelpers' lerp, the nested scroll and graphics layer modifiers, a draggable
// state, TextUnit arithmetic, the default font family, pointer input with keys, the text alignment
// value and a laid-out text (its first paragraph's lines; the stand-in lays no text out, so the
// title's layout callback never gives one).
package unnamed

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.layoutElement

/** BoxWithConstraints' scope: its maximum width and height in dp. */
class BoxConstraintsScope(private val widthDp: Float, private val heightDp: Float) : RowScopeBase() {
    fun width(): Float = widthDp
    fun height(): Float = heightDp

    companion object {
        /** The screen's size in dp, as the composition's configuration gives it. */
        @JvmStatic fun of(composer: Composer): BoxConstraintsScope {
            val configuration = xm2.of(composer).consume(CompositionLocalsHolder.configurationLocal) as android.content.res.Configuration
            return BoxConstraintsScope(configuration.screenWidthDp.toFloat(), configuration.screenHeightDp.toFloat())
        }
    }
}

/** The window's display mode: Normal, or a reduced one. */
enum class ArrayType { Normal, Reduced, Minimal }

/** The shared player transition (SpringState) as the player's body reads it. */
object Card {
    @JvmField val springLocal = SpringLocals.spring.local
}

/** Compose UI's lerp (MathHelpers): from start to stop by fraction, unclamped or with the fraction clamped to 0..1. */
object Lerps {
    @JvmStatic fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
    @JvmStatic fun lerpClamped(start: Float, stop: Float, fraction: Float): Float = lerp(start, stop, fraction.coerceIn(0f, 1f))
}

/** Modifier.nestedScroll(connection, dispatcher) and Modifier.graphicsLayer(block), kept on the node's chain. */
object StringResources {
    @JvmStatic fun withDragGesture(modifier: Modifier, connection: NestedScrollConnection, dispatcher: Any?): Modifier2 =
        modifier.layoutElement("nestedScroll", connection) as Modifier2
    @JvmStatic fun applyCallback(modifier: Modifier, block: Function1<*, *>): Modifier2 = modifier.layoutElement("graphicsLayer", block) as Modifier2
}

/** TextUnit's arithmetic check (a packed value must not be unspecified: the stand-in's always hold a unit) and its value. */
object TextUnitOps {
    @JvmStatic fun value(packed: Long): Float = Float.fromBits(packed.toInt())
}

/** FontFamily.Default: the stand-in text has one font. */
object FontFamilyDefaults {
    @JvmField val defaultFamily: Any? = null
}

/** Modifier.pointerInput(vararg keys, block). */
object PointerInputs {
    @JvmStatic fun pointerInput(modifier: Modifier, keys: Array<Any?>, block: PointerInputEventHandler): Modifier2 =
        PointerInputModifiers.pointerInputKeys(modifier, keys, block)
}

/** Compose UI's TextAlign value. */
class TextOverflowPolicy private constructor(@JvmField val value: Int) {
    companion object {
        @JvmStatic fun of(value: Int) = TextOverflowPolicy(value)
    }
}

/** A laid-out text (TextLayoutResult): its first paragraph's lines and where a line ends. */
class LaidOutText(@JvmField val paragraph: LaidOutParagraph, private val lineRights: FloatArray) {
    fun lineRight(line: Int): Float = lineRights[line]
}

class LaidOutParagraph(@JvmField val lineCount: Int, private val tops: FloatArray, private val bottoms: FloatArray) {
    fun lineTop(line: Int): Float = tops[line]
    fun lineBottom(line: Int): Float = bottoms[line]
}

/** The display's density, the default of the density local. */
internal fun displayDensity(): Density = ScreenDensity(Resources.getSystem().displayMetrics.density, 1f)

/** rememberDraggableState(onDelta): a drag hands each delta to onDelta and consumes it all. */
class DeltaDragState(private val onDelta: Function1<Any?, Any?>) : ScrollTarget {
    override fun canMoveForward() = true
    override fun canMoveBackward() = true
    override suspend fun runScroll(mode: DispatchMode, block: suspend (FlingScope) -> Unit) =
        block(object : FlingScope { override fun scrollBy(pixels: Float): Float { onDelta(pixels); return pixels } })
}

internal fun rememberDeltaDragState(onDelta: Function1<*, *>, composer: Composer): ScrollTarget {
    val remembered = composer.rememberedValue()
    if (remembered is DeltaDragState) return remembered
    @Suppress("UNCHECKED_CAST") val state = DeltaDragState(onDelta as Function1<Any?, Any?>)
    composer.updateRememberedValue(state)
    return state
}
