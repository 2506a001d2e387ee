// Stands in for Compose Foundation's modifiers (androidx.compose.foundation, not served for
// Android): clickable keeps its handler on the node for the start to tap; background, border and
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

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = layoutElement("background", color, shape)

data class BorderStroke(val width: Dp, val color: Color)

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = layoutElement("border", border, shape)

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier =
    border(BorderStroke(width, color), shape)

@Composable
fun isSystemInDarkTheme(): Boolean = false
