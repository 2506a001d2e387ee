// Stands in for Compose Foundation's modifiers (androidx.compose.foundation, not served for
// Android): clickable keeps its handler on the node for the start to tap (combinedClickable also its
// long press, for the start to press); background, border and
// BorderStroke are kept as given.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.ScreenElement
import androidx.compose.ui.unit.Dp

/** A node that can be tapped: the start calls onClick when it is tapped and enabled. */
class ClickableElement(val enabled: Boolean, val label: String?, val onClick: () -> Unit) : ScreenElement {
    override val mark: String? get() = if (enabled) "[tap]" else "[off]"
}

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = this then ClickableElement(enabled, onClickLabel, onClick)

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Any?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = this then ClickableElement(enabled, onClickLabel, onClick)

/** A node that also takes a long press (combinedClickable): the start's `press` calls onLongClick. */
class LongClickElement(val onLongClick: () -> Unit) : ScreenElement {
    override val mark: String? get() = null
}

fun Modifier.combinedClickable(onLongClick: (() -> Unit)? = null, onClick: () -> Unit): Modifier =
    clickable(onClick = onClick).let { if (onLongClick != null) it then LongClickElement(onLongClick) else it }

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = layoutElement("background", color, shape)

data class BorderStroke(val width: Dp, val color: Color)

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = layoutElement("border", border, shape)

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier =
    border(BorderStroke(width, color), shape)

@Composable
fun isSystemInDarkTheme(): Boolean = false

/** A drawing area: a node of its own; nothing is drawn on a text screen. */
@Composable
fun Canvas(modifier: Modifier, onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) =
    androidx.compose.ui.node.EmitNode("Canvas", modifier)

/**
 * A scroll position; with nothing laid out there is no extent, so it stays within 0..maxValue.
 * unnamed.ScrollController is one under the lowered code's name and members.
 */
open class ScrollState(initial: Int) {
    /** The interactions of dragging it. */
    val interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource =
        androidx.compose.foundation.interaction.MutableInteractionSource()

    companion object {
        /** Its saver: the position saved, a state at that position restored. */
        @JvmField val SAVER = unnamed.StateSaver({ _, state -> (state as ScrollState).value }, { ScrollState(it as Int) })
    }

    internal val scrollPosition = androidx.compose.runtime.mutableIntStateOf(initial)
    val value: Int get() = scrollPosition.intValue
    internal val scrollMax = androidx.compose.runtime.mutableIntStateOf(Int.MAX_VALUE)
    var maxValue: Int
        get() = scrollMax.intValue
        internal set(value) { scrollMax.intValue = value }

    suspend fun scrollTo(value: Int): Float {
        val old = scrollPosition.intValue
        scrollPosition.intValue = value.coerceIn(0, maxValue)
        return (scrollPosition.intValue - old).toFloat()
    }

    suspend fun animateScrollTo(value: Int, animationSpec: androidx.compose.animation.core.AnimationSpec<Float>? = null) {
        scrollTo(value)
    }
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = androidx.compose.runtime.remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier = layoutElement("verticalScroll", state)
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true): Modifier = layoutElement("horizontalScroll", state)
