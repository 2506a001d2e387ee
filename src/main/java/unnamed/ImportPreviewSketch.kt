@file:JvmName("ImportPreviewParts")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.EmitNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/*
 * The sketch components as the Compose-source screens call them (the import preview, search and
 * album screens): a surface, a padded panel, icon buttons of the sync card and a tooltip bubble.
 */

/** The sketch surface: content on the theme's surface in the shape, with the border; with onClick the whole surface can be tapped. */
@Composable
fun SketchSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    elevation: Dp = Dp(0f),
    border: BorderStroke? = null,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    val tappable = if (onClick != null) modifier.clickable(enabled = enabled, onClick = onClick) else modifier
    Surface(modifier = tappable, shape = shape, tonalElevation = elevation, border = border, content = content)
}

/** A sketch surface with its content in a padded column. */
@Composable
fun PanelCard(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    contentPadding: PaddingValues = PaddingValues(Dp(16f)),
    content: @Composable ColumnScope.() -> Unit,
) {
    SketchSurface(modifier = modifier, shape = shape) {
        Column(modifier = Modifier.padding(contentPadding), content = content)
    }
}

/** The import card's sync state: the sync icon, busy while imports are pending. */
@Composable
fun SyncBusyIndicator(modifier: Modifier = Modifier, active: Boolean, contentDescription: String?) {
    Icon(ImageVector(if (active) "SyncBusy" else "Sync"), contentDescription, modifier)
}

/** An icon the user can tap, unless disabled. */
@Composable
fun SyncActionIconButton(icon: ImageVector, contentDescription: String?, enabled: Boolean = true, onClick: () -> Unit) {
    Icon(icon, contentDescription, Modifier.clickable(enabled = enabled, onClick = onClick))
}

/** The question-mark icon of the import screen's explanations. */
val HelpIcon: ImageVector = ImageVector("Rounded.HelpOutline")

/** A tooltip bubble with the text, at most maxWidth wide, offset from its anchor; tapping it dismisses it. */
@Composable
fun SketchTooltipButton(text: String, offset: IntOffset, onDismiss: () -> Unit, modifier: Modifier?, maxWidth: Dp) {
    Box(modifier = (modifier ?: Modifier).offset { offset }.widthIn(max = maxWidth).clickable(onClick = onDismiss)) {
        Surface(shape = RectangleShape, color = MaterialTheme.colorScheme.surfaceVariant) {
            Text(text = text)
        }
    }
}


/** The sketch components' text: Material's Text in the colour (packed), cut after maxLines with the overflow (TextOverflow's value). */
@Composable
fun SketchText(
    text: String,
    color: Long,
    textAlign: TextAlign? = null,
    overflow: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(text = text, color = Color(color.toULong()), textAlign = textAlign, overflow = TextOverflow(overflow), maxLines = maxLines, style = style)
}

/** A sketch row: its items spaced by the arrangement's gap and aligned across the row. */
@Composable
fun SketchRow(horizontalArrangement: CardShape, verticalAlignment: AxisAlignment, content: @Composable RowScope.() -> Unit) {
    EmitNode("Row", Modifier.layoutElement("arrange", horizontalArrangement, verticalAlignment)) { RowScope.content() }
}

/** The sketch components' text styles: secondaryText (status lines under a card's title) is the theme's bodySmall. */
class SketchTextStyles(val secondaryText: TextStyle)

object LocalTextStyles {
    val current: SketchTextStyles
        @Composable @ReadOnlyComposable get() = SketchTextStyles(MaterialTheme.typography.bodySmall)
}

/** The sketch dialog: its content over the screen; dismissing it (back, or a tap outside) runs onDismiss. */
@Composable
fun SketchDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) =
    androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss, content = content)

/** The theme's colour scheme where the composer stands. */
@Composable
fun rememberThemeColors(): ColorScheme = LocalColorScheme.current

/** The accent shown in monochrome mode: the scheme's primary colour. */
val ColorScheme.monochromeAccent: Color
    get() = Color(primary.toULong())

/** The sketch text button: its content in a tappable row. */
@Composable
fun SketchTextButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
    androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier, content = content)

/** A child's alignment across its row (RowScope.align), kept on the node. */
data class AlignedModifier(val alignment: AxisAlignment) : Modifier.Element

/** The import preview status row's contents: its button's label opens the manual search ("Найти вручную"). */
object StatusLambdas {
    val buttonContent: @Composable RowScope.() -> Unit = { Text("\u041d\u0430\u0439\u0442\u0438 \u0432\u0440\u0443\u0447\u043d\u0443\u044e") }
}

/** The import progress ring's track base: white on a dark theme, black on a light one (each faded by the ring). */
class ImportRingColors(val darkTrack: Color, val lightTrack: Color)

@Composable
fun appColors(): ImportRingColors = ImportRingColors(Color.White, Color.Black)
