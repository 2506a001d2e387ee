// Stands in for Compose UI, Foundation and Material 3 pieces (not served for Android) under more of
// the names the lowered code gives them: Text (TextViews), Surface (Surfaces), AlertDialog
// (Dialogs), BorderStroke and Modifier.border (Borders), RoundedCornerShape (Shapes), Color.copy(alpha) (Colors),
// FontWeight (FontWeights), Alignment.CenterVertically (Alignments), LayoutNode's constructor
// (NodeFactories), LocalColorScheme (PaletteLocals), the empty Modifier (PlainModifier), RowScope
// (RowScopes), Row's content (RowContent), modifier materializing (UiFactories), MutableState
// (MutableUiState), Density (PixelDensity), TransformedText (MappedText) and TextLayoutResult
// (TextLayout). Each hands on to the stand-in tree of nodes (see LayoutNode) or to the stand-in
// that already does the work.
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

/** Emits one node of the stand-in tree (kind, modifier, text) with the content composed below it, as ComposeNode does. */
fun emitNode(composer: Composer, kind: String, modifier: androidx.compose.ui.Modifier?, text: String?, content: () -> Unit) {
    composer.startReusableNode()
    if (composer.inserting) composer.createNode { LayoutNode(kind) } else composer.useNode()
    ComposeNodeUpdater.set(composer, modifier ?: androidx.compose.ui.Modifier, ComposeNodeSetter.setModifier)
    ComposeNodeUpdater.set(composer, text, ComposeNodeSetter.setText)
    content()
    composer.endNode()
}

@Suppress("UNCHECKED_CAST")
private fun slot(content: Any?, composer: Composer, changed: Int) {
    (content as Function2<Any?, Any?, Any?>?)?.invoke(composer, changed)
}

object TextViews {
    @JvmStatic fun text(
        text: String?, modifier: Modifier2?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposable.text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}

/** Surface: a node holding its content; colours, elevations, shape and border are not drawn. */
object Surfaces {
    @JvmStatic fun surface(
        modifier: androidx.compose.ui.Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = emitNode(composer, "Surface", modifier, null) { slot(content, composer, 0) }
}

/** AlertDialog: a Dialog node holding its icon, title, text and buttons, in that order. */
object Dialogs {
    @JvmStatic fun basicAlert(
        onDismissRequest: Function0<*>, confirmButton: Any?, modifier: androidx.compose.ui.Modifier?, dismissButton: Any?,
        icon: Any?, title: Any?, text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long,
        titleContentColor: Long, textContentColor: Long, properties: Any?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = emitNode(composer, "Dialog", modifier, null) {
        slot(icon, composer, 0)
        slot(title, composer, 0)
        slot(text, composer, 0)
        slot(confirmButton, composer, 0)
        slot(dismissButton, composer, 0)
    }
}

object Borders {
    @JvmStatic fun stroke(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
    /** Modifier.border(width, color, shape). */
    @JvmStatic fun border(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: Any?): Modifier2 =
        modifier.layoutElement("border", stroke(width, color), shape) as Modifier2
}

object Shapes {
    @JvmField val circle: RoundedCornerShape = androidx.compose.foundation.shape.CircleShape
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))
    @JvmStatic fun roundedPercent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}

object Colors {
    @JvmField val LOCAL_COLOR_SCHEME: AppLogTag = ColorSchemeLocal.LocalColorScheme
    @JvmField val BLACK: Long = Color.Black.value.toLong()

    /** The colour with its alpha replaced. */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = HashSeed.withAlpha(alpha, color)
}

/**
 * FontWeight under the name FontWeights, a view of Alignment2 (which does the work): a weight from 1 to 1000, and the
 * named weights it reads (the names that tell no weight are semi-bold, the app's heading weight).
 */
class FontWeights(weight: Int) : Alignment2(weight) {
    companion object {
        @JvmField val medium = FontWeights(500)
        @JvmField val SEMI_BOLD = FontWeights(600)
        @JvmField val SemiBold = SEMI_BOLD
        @JvmField val semiBold = SEMI_BOLD
        @JvmField val BOLD = FontWeights(700)
        @JvmField val strong = BOLD
        @JvmField val titleWeight = SEMI_BOLD
        @JvmField val TITLE = SEMI_BOLD
        @JvmField val TITLE_WEIGHT = SEMI_BOLD
        @JvmField val headerWeight = SEMI_BOLD
        @JvmField val labelWeight = medium
        @JvmField val emphasis = SEMI_BOLD
        @JvmField val emphasized = SEMI_BOLD
    }
}

object Alignments {
    @JvmField val centerVertically = AlignmentTokens.centerVertically
    @JvmField val CENTER_VERTICALLY = AlignmentTokens.CENTER_VERTICALLY
    @JvmField val rowAlignment = AlignmentTokens.rowAlignment
    @JvmField val ROW_ALIGNMENT = AlignmentTokens.ROW_ALIGNMENT
    @JvmField val rowCenter = AlignmentTokens.centerVertically
    @JvmField val outerRowAlignment = AlignmentTokens.centerVertically
    @JvmField val TOP = AlignmentTokens.TOP
    @JvmField val top = AlignmentTokens.top
    @JvmField val START = AlignmentTokens.START
    @JvmField val start = AlignmentTokens.start
    @JvmField val columnAlignment = AlignmentTokens.columnAlignment
    @JvmField val COLUMN_ALIGNMENT = AlignmentTokens.COLUMN_ALIGNMENT
    @JvmField val columnStart = AlignmentTokens.columnStart
    @JvmField val CENTER_HORIZONTALLY = AlignmentTokens.CENTER_HORIZONTALLY
    @JvmField val centerHorizontally = AlignmentTokens.centerHorizontally
    @JvmField val TOP_START = AlignmentTokens.TOP_START
    @JvmField val topStart = AlignmentTokens.topStart
    @JvmField val boxStart = AlignmentTokens.topStart
    @JvmField val TOP_END = AlignmentTokens.TOP_END
    @JvmField val CENTER = AlignmentTokens.CENTER
    @JvmField val center = AlignmentTokens.center
    @JvmField val CENTER_START = AlignmentTokens.CenterStart
    @JvmField val BOTTOM_CENTER = AlignmentTokens.BOTTOM_CENTER
    @JvmField val bottomCenter = AlignmentTokens.bottomCenter
    /** A bar along the bottom of its box. */
    @JvmField val barAlignment = AlignmentTokens.BOTTOM_CENTER
    @JvmField val BOTTOM_END = AlignmentTokens.BOTTOM_END
    /** A floating button's place: the bottom end corner. */
    @JvmField val FLOATING_END = AlignmentTokens.BOTTOM_END
}

object NodeFactories {
    @JvmField val createLayoutNode = ScopeSupervisor.nodeFactory
    @JvmField val LAYOUT_NODE = ScopeSupervisor.nodeFactory
    @JvmField val layoutNode = ScopeSupervisor.nodeFactory
    @JvmField val uiNode = ScopeSupervisor.nodeFactory
    @JvmField val nodeFactory = ScopeSupervisor.nodeFactory
    @JvmField val nodeConstructor = ScopeSupervisor.nodeFactory
    @JvmField val CONSTRUCTOR = ScopeSupervisor.nodeFactory
    @JvmField val LayoutNodeConstructor = ScopeSupervisor.nodeFactory
}

object PaletteLocals {
    @JvmField val palette: AppLogTag = ColorSchemeLocal.LocalColorScheme
    @JvmField val current: LocalKey = u81.a

    /** ColorScheme.fromToken: the colour of the scheme that a colour token names. */
    @JvmStatic fun fromToken(palette: AppColors, token: (AppColors) -> Long): Long = token(palette)
}

object PlainModifier {
    @JvmField val instance: Modifier2 = ContentSlot
}

object RowScopes {
    @JvmField val instance: RowScopeBase = RowScopeInstance
}

/** A Row's content: called with the row's scope, the composer and the changed flags. */
typealias RowContent = Function3<Any?, Any?, Any?, Any?>

object UiFactories {
    @JvmStatic fun materializeModifier(composer: Composer, modifier: androidx.compose.ui.Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)

    /** AppHelpers2.confirmDialog's icon and title, under the names the lowered code reads them by. */
    @JvmField val dialogIcon: Any = DialogContents.confirmIcon
    @JvmField val dialogTitle: Any = DialogContents.confirmTitle
}

typealias MutableUiState = androidx.compose.runtime.MutableState<Any?>

/** Density, with a length in dp rounded to whole pixels. */
interface PixelDensity : androidx.compose.ui.unit.Density {
    fun roundToPx(dp: Float): Int = Dp(dp).roundToPx()
}

/** TransformedText: the text as shown, and how offsets in the original text map onto it. */
class MappedText(@JvmField val text: CharSequence, @JvmField val offsetMapping: OffsetMap) {
    fun interface OffsetMap {
        fun originalToTransformed(offset: Int): Int
    }
}

/** TextLayoutResult: where the cursor stands at an offset of the laid-out text. */
interface TextLayout {
    fun cursorRect(offset: Int): FloatRect

    /** The line an offset stands on (getLineForOffset); the stand-in lays text out on one line. */
    fun lineOf(offset: Int): Int = 0
}

/** Protocol Buffers' InvalidProtocolBufferException: bytes that are not valid (here, not valid UTF-8). */
typealias InvalidBytesException = com.google.protobuf.InvalidProtocolBufferException
