// Stands in for Compose UI, Foundation and Material 3 (not served for Android) under the names the
// home screen's lowered code calls them by: packed colours (Color2, ColorMath), corner shapes
// (Dp2, CornerShape), Surface and Card (ButtonKt), Box, Spacer and Icon (BoxKt2, SpacerKt, IconKt),
// Row and Column measure policies, paddings (ListPager, EdgeInsets), clip, background and
// graphicsLayer modifiers, font weights and text units, the lazy Column and Row (SurfaceContainer)
// with their saved list state (ActionHandler, ListStateSaver, MusicUiUtils.rememberSaveable*),
// interaction sources and the pressed state. Each emits or keeps what the stand-in tree of
// androidx.compose.ui.node.LayoutNode holds: nodes with their modifier, text and click handlers;
// colours, shapes and sizes are kept as given, nothing is measured or drawn. MusicUiUtils also holds
// the app's track action button (TrackActionButton), whose body the first commit lacks: a button node,
// the lost composables Lambda3Dispatcher and
// ComposeContentLambda call (NotificationsSection, EmptyPlaceholder, TrackEditDialog), worked out from those calls,
// and the playlist actions and settings screen that RetryContentLambda and ScaffoldContentLambda restart
// (PlaylistActions, SettingsScreenContent).
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Dp as UnitDp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** A packed colour (Compose's Color: ARGB in the upper 32 bits of the long) boxed, as a list of colours holds it. */
class Color2(@JvmField val value: Long) {
    /** The colour of the given red, green, blue and alpha components (0 to 1), packed. */
    constructor(red: Float, green: Float, blue: Float, alpha: Float) : this(Color(red, green, blue, alpha).value.toLong())

    override fun equals(other: Any?) = other is Color2 && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = Color(value.toULong()).toString()

    companion object {
        @JvmField val BLACK: Long = Color.Black.value.toLong()
        @JvmField val WHITE: Long = Color.White.value.toLong()
        /** The colour saver's holder (Color's companion), read before a saved colour is restored; it holds no value. */
        @JvmField val MARKER: Int = 0
        /** The contrast colour a tidal card's border takes (white). */
        @JvmField val contrast: Long = WHITE
        /** The fill of a vector icon's paths (black, tinted when drawn). */
        @JvmField val defaultColor: Long = BLACK
        @JvmField val DEFAULT: Long = defaultColor
        @JvmField val iconFill: Long = defaultColor
        /** Color.Unspecified, what a saved colour's absent marker restores to. */
        @JvmField val FALLBACK: Long = Color.Unspecified.value.toLong()
        @JvmField val UNSPECIFIED: Long = FALLBACK

        /** The colour with its alpha replaced. */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

object ColorMath {
    /** The colour with its alpha replaced. */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color2.withAlpha(alpha, color)

    @JvmStatic fun luminance(color: Long): Float = Color(color.toULong()).luminance()

    /** The packed colour of an ARGB int. */
    @JvmStatic fun fromArgb(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic fun borderStroke(width: Float, color: Long) =
        androidx.compose.foundation.BorderStroke(UnitDp(width), Color(color.toULong()))
}

/** Path fill types (PathFillType): non-zero is the default; callers also read it as srcOver and DEFAULT. */
object BlendModes {
    @JvmField val defaultFillType = 0
    @JvmField val srcOver = defaultFillType
    @JvmField val DEFAULT = defaultFillType
    @JvmField val defaultMode = defaultFillType
    @JvmField val defaultBlendMode = defaultFillType
    @JvmField val DEFAULT_MODE = defaultFillType
    @JvmField val SrcOver = defaultFillType
}

/** A shape with rounded corners: a radius in dp, or a percent of the smaller side (50 is a circle). */
data class CornerShape(val radius: Float, val percent: Int) : RoundedShape, ComposeState

/** RoundedCornerShapeKt: its one shape field is CircleShape, under each name the code reads it by. */
object Dp2 {
    @JvmField val circle = CornerShape(0f, 50)
    @JvmField val CIRCLE = circle
    @JvmField val DEFAULT_SHAPE = circle
    @JvmField val DEFAULT = circle
    @JvmField val shape = circle
    @JvmStatic fun rounded(radius: Float) = CornerShape(radius, -1)
    @JvmStatic fun withRadius(radius: Float) = rounded(radius)
    @JvmStatic fun of(radius: Float) = rounded(radius)
    @JvmStatic fun dp(radius: Float) = rounded(radius)
    @JvmStatic fun roundedShape(radius: Float) = rounded(radius)
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart), each radius in dp. */
    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        androidx.compose.foundation.shape.RoundedCornerShape(
            androidx.compose.ui.unit.Dp(topStart), androidx.compose.ui.unit.Dp(topEnd),
            androidx.compose.ui.unit.Dp(bottomEnd), androidx.compose.ui.unit.Dp(bottomStart)
        )
}

/** A linear gradient brush over the colours (Color2 each), from start to end offsets (packed). */
data class Gradient(val colors: List<*>, val stops: List<*>?, val start: Long, val end: Long)

/** Padding values in dp (PaddingValues). */
data class EdgeInsets(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float,
) {
    /** PaddingValues' top padding, as the lowered code reads it. */
    fun top(): Float = top

    /** The padding on the left for a layout direction: start in left to right, end in right to left. */
    fun calculateLeftPadding(layoutDirection: LayoutDirection): Float = if (layoutDirection == LayoutDirection.Ltr) start else end

    fun calculateRightPadding(layoutDirection: LayoutDirection): Float = if (layoutDirection == LayoutDirection.Ltr) end else start
}

/** WindowInsetsHolder.current: the window's insets by kind, in dp; the stand-in host draws no system bars, so all are zero. */
object WindowInsetsSet {
    /** The insets content must keep clear of (WindowInsets.safeDrawing). */
    @JvmField val safeDrawing = EdgeInsets(0f, 0f, 0f, 0f)
    /** The status bar's insets, which keep a screen's top clear (WindowInsets.statusBars). */
    @JvmField val top = EdgeInsets(0f, 0f, 0f, 0f)
    @JvmField val statusBars = top
    /** The status bars under the short name the profile editor reads them by (sp7.G(composer).f). */
    @JvmField val f = statusBars
    /** The system bars' insets (WindowInsets.systemBars). */
    @JvmField val systemInsets = EdgeInsets(0f, 0f, 0f, 0f)
}

/** Emits one node of the stand-in tree holding the content composed under it. */
internal fun emitNodeWith(composer: Composer, kind: String, modifier: Modifier, content: () -> Unit) {
    composer.startNode()
    if (composer.inserting) composer.createNode { LayoutNode(kind) } else composer.useNode()
    ComposeNodeUpdater.set(composer, modifier, ComposeNodeSetter.setModifier)
    content()
    composer.endNode()
}

@Suppress("UNCHECKED_CAST")
internal fun composeSlot(content: Any?, composer: Composer) {
    (content as Function2<Any?, Any?, Any?>?)?.invoke(composer, 1)
}

object ButtonKt {
    /** The app's sketch panel (SketchComponentsKt.SketchPanel) under the name the family members panel calls it by. */
    @JvmStatic fun SketchPanel(modifier: Any?, shape: Any?, padding: Any?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        SketchComponentsKt.SketchPanel(modifier as vi4?, shape as y76?, padding as l25?, content, xm2.of(composer), changed, defaults)

    /**
     * The app's title bar (PlaylistContentLambda kind 1, worked out from its call): a back button
     * running onBack, the title and the subtitle.
     */
    @JvmStatic fun titleBar(
        onBack: Function0<*>, title: String?, subtitle: String?, actions: Any?, a: Int, b: Int, modifier: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = emitNodeWith(composer, "TopBar", Modifier) {
        emitNode(composer, "IconButton", Modifier.clickable { onBack.invoke() }, null) {}
        emitNode(composer, "Text", Modifier, title) {}
        emitNode(composer, "Text", Modifier, subtitle) {}
    }

    /**
     * OutlinedTextField in its lowered form (value, onValueChange, modifier, enabled, readOnly,
     * textStyle, label, placeholder, leading and trailing icons, supporting text, isError, ...): a
     * field node the start types into (enabled and not read-only unless given, mask bits 8 and 16),
     * its label, placeholder (while empty), icons and supporting text composed inside.
     */
    @JvmStatic fun textField(
        value: String?, onValueChange: Function1<Any?, Any?>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val text = value ?: ""
        val locked = (defaults and 16 == 0 && readOnly) || !(defaults and 8 != 0 || enabled)
        val field = androidx.compose.material3.TextFieldElement(text, locked) { onValueChange.invoke(it) }
        emitNode(composer, "Field", (modifier ?: Modifier).layoutElement("field", isError) then field, text) {
            composeSlot(label, composer)
            if (text.isEmpty()) composeSlot(placeholder, composer)
            composeSlot(leadingIcon, composer)
            composeSlot(trailingIcon, composer)
            composeSlot(supportingText, composer)
        }
    }

    /** The quality settings' platform row (the app's PlatformRow) under the name its block calls. */
    @androidx.compose.runtime.Composable
    @JvmStatic fun platformRow(name: String, key: String, description: String) = PlatformRow(name, key, description)

    /** The root screen's timed message: its text, dismissed after durationMillis; nothing while it is null. */
    @androidx.compose.runtime.Composable
    @JvmStatic fun SketchSearchField(message: String?, onDismiss: () -> Unit, modifier: Modifier2, durationMillis: Long) {
        if (message == null) return
        androidx.compose.material3.Text(text = message, modifier = modifier)
        androidx.compose.runtime.LaunchedEffect(message) {
            kotlinx.coroutines.delay(durationMillis)
            onDismiss()
        }
    }

    /** The friend request card's surface: its column content, padded by contentPadding, under one node. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun Surface(modifier: Modifier?, shape: Any?, contentPadding: EdgeInsets, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        emitNodeWith(composer, "Surface", (modifier ?: Modifier).layoutElement("surface", shape, contentPadding)) {
            ContentCalls.invoke(content, RowScopeInstance, composer, 1)
        }

    /**
     * A surface (the app's card surface): its content under one node; with onClick it can be tapped
     * while enabled (enabled is true unless given, mask bit 5).
     */
    @JvmStatic fun surface(
        modifier: Modifier?, shape: Any?, elevation: Float, border: Any?, onClick: Function0<Unit>?, enabled: Boolean,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val on = defaults and 32 != 0 || enabled
        var m: Modifier = (modifier ?: Modifier).layoutElement("surface", shape, border)
        if (onClick != null) m = m.clickable(enabled = on, onClick = onClick)
        emitNodeWith(composer, "Surface", m) { composeSlot(content, composer) }
    }

    /**
     * OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content): a
     * bordered button node that runs onClick when tapped while enabled (true unless given, mask bit
     * 2); its content is laid out as a row.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun outlinedButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val on = defaults and 4 != 0 || enabled
        val m = (modifier ?: Modifier).layoutElement("outlined", shape, border).clickable(enabled = on) { onClick.invoke() }
        emitNodeWith(composer, "Button", m) { ContentCalls.invoke(content, RowScopeInstance, composer, 1) }
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
     * maxItemsInEachRow, maxLines, content): the items under one node, wrapped into rows by the
     * arrangements.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun flowRow(
        modifier: Modifier?, horizontalArrangement: Any?, verticalArrangement: Any?, itemAlignment: Any?,
        maxItemsInEachRow: Int, maxLines: Int, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = emitNodeWith(composer, "FlowRow", (modifier ?: Modifier).layoutElement("arrange", horizontalArrangement, verticalArrangement)) {
        ContentCalls.invoke(content, androidx.compose.foundation.layout.FlowRowScope, composer, 1)
    }

    /** The app's id label: the prefix and the number in one text. */
    @JvmStatic fun numberLabel(number: Int?, modifier: Modifier?, prefix: String, composer: Composer, changed: Int, defaults: Int) =
        TextComposable.text(prefix + number, modifier as Modifier2?, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0)

    /** A name in one line (maxLines unless given): the text in its colour and style. */
    @JvmStatic fun nameText(text: String?, modifier: Modifier?, color: Long, style: Any?, maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        TextComposable.text(text, modifier as Modifier2?, color, 0L, null, null, 0L, null, 0L, 0, false,
            if (defaults and 16 != 0) 1 else maxLines, 0, null, if (defaults and 8 != 0) null else style, composer, 0, 0, 0)

    /** A small labelled button: its text; a tap runs the action, while enabled (true unless given, mask bit 3). */
    @JvmStatic fun labelButton(text: String, modifier: Modifier?, action: Function0<Unit>?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val on = defaults and 8 != 0 || enabled
        var m: Modifier = modifier ?: Modifier
        if (action != null) m = m.clickable(enabled = on, onClick = action)
        emitNode(composer, "Button", m, text) {}
    }

    /** A card: its content under one node. */
    @JvmStatic fun cardContainer(modifier: Modifier?, shape: Any?, colors: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        emitNodeWith(composer, "Card", (modifier ?: Modifier).layoutElement("card", shape, colors)) { composeSlot(content, composer) }
}

object BoxKt2 {
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) =
        androidx.compose.ui.node.emitLeaf(composer, "Box", modifier, null)

    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
}

object ColumnLayouts {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) =
        UiMeasurePolicy("Column", arrangement, alignment)
}

object RowLayouts {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) =
        UiMeasurePolicy("Row", arrangement, alignment)
}

object Arrangements {
    /** Arrangement.Start, a row's default. */
    @JvmField val ROW_ARRANGEMENT: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowArrangement: Arrangement.Horizontal = ROW_ARRANGEMENT
    @JvmField val SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = SPACE_BETWEEN
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP: Arrangement.Vertical = top
    /** A row's and a column's default arrangements under the names the settings chips read them by. */
    @JvmField val DefaultMeasurePolicy: ArrangementSpec = ROW_ARRANGEMENT
    @JvmField val DefaultAlignment: Arrangement.Vertical = top
}

object SpacerKt {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = androidx.compose.ui.node.emitLeaf(composer, "Spacer", modifier, null)

    /**
     * The found user card's action (ScreenContentLambda2's last case; its body is not in the first
     * commit): a button with the label that runs onClick. The second callback's control is not told.
     */
    @JvmStatic fun buttons(label: String, onClick: Function0<*>, second: Function0<*>, composer: Composer, changed: Int) =
        emitNodeWith(composer, "Button", Modifier.clickable { onClick.invoke() }) { androidx.compose.ui.node.emitLeaf(composer, "Text", null, label) }
}

object IconKt {
    @JvmStatic fun Icon(image: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        icon(image, contentDescription, modifier, tint, composer, changed, defaults)

    /** Icon of a painter with every parameter given (its lowered form has no defaults mask). */
    @JvmStatic fun Icon(image: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) =
        icon(image, contentDescription, modifier, tint, composer, changed, 0)

    /** An icon: a node showing its content description. */
    @JvmStatic fun icon(image: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.ui.node.emitLeaf(composer, "Icon", (modifier ?: Modifier).layoutElement("icon", image, tint), contentDescription)
}

object ListPager {
    @JvmStatic fun padding(modifier: Modifier, all: Float) = ModifierFactory.padding(modifier, all)
    @JvmStatic fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float) = ModifierFactory.padding(modifier, horizontal, vertical)

    /** PaddingValues(start, end) with the vertical padding, each defaulting to 0 (mask bits 0..2). */
    @JvmStatic fun paddingOf(start: Float, end: Float, vertical: Float, defaults: Int): EdgeInsets {
        val s = if (defaults and 1 != 0) 0f else start
        val e = if (defaults and 2 != 0) 0f else end
        val v = if (defaults and 4 != 0) 0f else vertical
        return EdgeInsets(s, v, e, v)
    }

    /** PaddingValues() with every side at its default, 0. */
    @JvmStatic fun defaultPadding(defaults: Int) = EdgeInsets(0f, 0f, 0f, 0f)
}

object DimensionKeys {
    /** The bottom inset the screens leave free (a Dp; none unless provided). */
    @JvmField val bottomInset = AppLogTag(DefaultValue(Dp(0f)), 1.toByte())
    /** The same local under the names the signed-in screen provides it by and its lists read it by. */
    @JvmField val spacing = bottomInset
    @JvmField val BOTTOM_INSET = bottomInset
    /** Whether the screen is laid out compact (a Boolean; not compact unless provided). */
    @JvmField val IsCompact = AppLogTag(DefaultValue(false), 1.toByte())
    /** Whether the app is in its dark theme (a Boolean; light unless provided, as the stand-in host is). */
    @JvmField val darkTheme = AppLogTag(DefaultValue(false), 1.toByte())

    /** The compact-layout flag (false unless provided). */
    @JvmField val localFlag = AppLogTag(DefaultValue(false), 1.toByte())

    /** A line of text in a style, colour and weight, at most maxLines lines: one Text node of the tree. */
    @JvmStatic fun render(
        text: String?, modifier: Modifier2?, style: Any?, color: Long, fontWeight: Any?, maxLines: Int, ellipsis: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = androidx.compose.ui.node.emitLeaf(composer, "Text", modifier, text)

    /** The same Text under the name a button's label calls it by (ActionButtonsContent kind 13). */
    @JvmStatic fun label(
        text: String?, modifier: Modifier2?, style: Any?, color: Long, fontWeight: Any?, maxLines: Int, ellipsis: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = render(text, modifier, style, color, fontWeight, maxLines, ellipsis, composer, changed, defaults)
}

private class DefaultValue(private val value: Any?) : Function0<Any?> {
    override fun invoke() = value
}

object DimensionKeys2 {
    @JvmStatic fun clip(modifier: Modifier, shape: Any?): Modifier2 = modifier.layoutElement("clip", shape) as Modifier2
}

object ModifierKt {
    @JvmStatic fun graphicsLayer(modifier: Modifier, block: Function1<*, *>): Modifier2 = modifier.layoutElement("graphicsLayer", block) as Modifier2
}

object AppHelpers3 {
    /**
     * The vertical spacer MenuItemContent kinds 10 to 12 put in (height in dp, changed flags, defaults,
     * composer): a Spacer node of that height; with bit 1 of [defaults] the height is its default,
     * which the first commit does not give, so the spacer has none.
     */
    @JvmStatic fun VerticalSpacer(height: Int, changed: Int, defaults: Int, composer: Composer) =
        SpacerKt.spacer(composer, if (defaults and 1 != 0) Modifier else ModifierFactory.height(Modifier, height.toFloat()))

    /** invalidateDraw of a draw node whose observed reads changed (PainterNode): the stand-in tree runs no draw pass. */
    @JvmStatic fun unsubscribeFromDownloads(node: androidx.compose.ui.Modifier.Node) {}

    /** Material 3's TextButton as the import card's login button calls it (ComposeHelpers.textButton). */
    @JvmStatic fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeHelpers.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)

    /** The rename icon the friends screen asks for by getter (its vector is not given). */
    @JvmStatic fun getEditIcon(): LabelStyle = NamedIcons.of("getEditIcon")
    /** The new releases' route screen, filter tabs and track play under this holder's name (NewReleases.kt). */
    @JvmStatic @androidx.compose.runtime.Composable
    fun NewReleasesScreen(
        api: music.aoi.shared.api.BackendApi, store: LibraryStore, quality: ClientConfig, player: PlaybackController,
        onBack: () -> Unit, onSignOut: () -> Unit, openAlbum: ResultCallback,
    ) = unnamed.NewReleasesScreen(api, store, quality, player, onBack, onSignOut, openAlbum)

    @JvmStatic @androidx.compose.runtime.Composable
    fun NewReleasesTabs(source: LoadSource?, onSource: (Any?) -> Any?, filter: ReleaseFilter, onFilter: (Any?) -> Any?, modifier: Any?) =
        unnamed.NewReleasesTabs(source, onSource, filter, onFilter, modifier)

    @JvmStatic fun showNewReleasesPlaylist(
        tracks: List<*>, index: Int, api: music.aoi.shared.api.BackendApi, player: PlaybackController, onPlayed: () -> Unit, shuffle: Boolean,
    ): Boolean = unnamed.showNewReleasesPlaylist(tracks, index, api, player, onPlayed, shuffle)

    /**
     * Material 3's Button (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * content) under the name ContentInvoker restarts it by: the filled button (Buttons.filledButton),
     * its elevation and border kept on the modifier (Modifier unless given, mask bit 2).
     */
    @JvmStatic fun SurfaceWithBorder(
        onClick: Function0<*>, modifier: Modifier2?, enabled: Boolean, shape: ContentBlock?, colors: ColorSet?, elevation: ShadowParams?,
        border: BorderStroke2?, contentPadding: EdgeInsets?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Short,
    ) {
        val c = xm2.of(composer).startRestartGroup(0x3d5e8a21)
        val m = (if (defaults.toInt() and 2 != 0) Modifier else modifier ?: Modifier).layoutElement("button", elevation, border)
        Buttons.filledButton(onClick, m, enabled, shape, colors, contentPadding, content, c, changed, defaults.toInt())
        c.endRestartGroup()?.block = ContentInvoker(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, changed, defaults.toInt())
    }

    /** Material 3's Button in its lowered form (see Buttons.filledButton) as ComposeInvoker's default kind restarts it. */
    @JvmStatic fun clickableItem(
        onClick: Function0<*>, modifier: Modifier2?, enabled: Boolean, shape: ContentBlock?, colors: ColorSet?, contentPadding: EdgeInsets?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Short,
    ) {
        val c = xm2.of(composer).startRestartGroup(0x3d5e8a22)
        Buttons.filledButton(onClick, modifier, enabled, shape, colors, contentPadding, content, c, changed, defaults.toInt())
        c.endRestartGroup()?.block = ComposeInvoker(onClick, modifier, enabled, shape, colors, contentPadding, content, changed, defaults.toInt(), 1.toByte())
    }

    /** MenuContent kinds 5 and 6's button labels (no caller builds those kinds; what they showed is not in the first commit, so they add nothing). */
    @JvmField val primaryLabel = LambdaHelper(false, 0x4c0007, { _: Any?, _: Any?, _: Any? -> Unit })
    @JvmField val secondaryLabel = LambdaHelper(false, 0x4c0008, { _: Any?, _: Any?, _: Any? -> Unit })

    /**
     * The content of ComposeContentLambda2's card button (the app's composable singleton under this
     * name): one Text node; its label is not in the first commit.
     */
    @JvmField val composableLambda14 = ComposableLambda2(false, 1221864767, { _: Any?, composer: Any?, _: Any? ->
        androidx.compose.ui.node.emitLeaf(composer as androidx.compose.runtime.Composer, "Text", null, null)
    })

    /**
     * A new release's track row (the app's own; PlayerScreenLambda kind 4 is its restart block, its
     * body is not in the first commit): the track's title and artist; a tap runs onClick, the
     * trailing button onMore. The other values it is handed are what its lost body read.
     */
    @JvmStatic fun NewReleaseTrackRow(
        track: NewReleaseFlatTrack, item: Any?, query: Any?, map: Any?, store: Any?, api: Any?, list: Any?, player: Any?,
        keys: Any?, onClick: Function0<Unit>, onMore: Function0<Unit>, composer: Composer, changed: Int,
    ) {
        emitNodeWith(composer, "Row", Modifier.clickable(onClick = onClick)) {
            androidx.compose.ui.node.emitLeaf(composer, "Text", null, track.trackTitle)
            androidx.compose.ui.node.emitLeaf(composer, "Text", null, track.artistName)
            emitNodeWith(composer, "IconButton", Modifier.clickable(onClick = onMore)) {}
        }
    }

    /**
     * A new release's item (ListItemRenderer's other kind, worked out from that call): its title and
     * artist; a tap runs onClick (SwitchTask kind 3, opening the release).
     */
    @JvmStatic fun NewReleaseItem(release: music.aoi.shared.api.NewReleaseDto, onClick: Function0<*>, composer: Composer, changed: Int) {
        emitNodeWith(composer, "Column", Modifier.clickable { onClick.invoke() }) {
            androidx.compose.ui.node.emitLeaf(composer, "Text", null, release.title)
            androidx.compose.ui.node.emitLeaf(composer, "Text", null, release.artistName)
        }
    }

    /** The system's AudioManager (Context.getSystemService("audio")). */
    @JvmStatic fun getAudioManager(context: android.content.Context): android.media.AudioManager =
        context.getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager

    /** The grid-view icon, asked for by getter (its vector is not given; it is named by its getter). */
    private val grid: LabelStyle by lazy { ImageVectorBuilder("gridIcon", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }
    @JvmStatic fun gridIcon(): LabelStyle = grid

    /** The small edit-pen icon beside a label, asked for by getter (its vector is not given). */
    @JvmStatic fun getIconLabelEditPen(): LabelStyle = NamedIcons.of("iconLabelEditPen")

    /** TextButton: its row content under one Button node, tapped while enabled (true unless given, mask bit 2). */
    @JvmStatic fun PlainTextButton(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val on = defaults and 4 != 0 || enabled
        emitNodeWith(composer, "Button", (modifier ?: Modifier).clickable(enabled = on, onClick = onClick)) {
            @Suppress("UNCHECKED_CAST")
            content?.let { ContentCalls.invoke(it, androidx.compose.foundation.layout.RowScope, composer, 1) }
        }
    }

    /** IconButton with the text buttons' argument layout (see ComposeHelpers.iconButton). */
    @JvmStatic fun ClickableIconButton(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, shape: Any?,
        border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeHelpers.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

    /** Modifier.background(brush, shape) under the name the import card calls it by. */
    @JvmStatic fun background(modifier: Modifier, brush: Any?, shape: Any?, defaults: Int): Modifier2 = backgroundBrush(modifier, brush, shape, defaults)

    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Any?, shape: Any?, defaults: Int): Modifier2 =
        modifier.layoutElement("background", brush, if (defaults and 2 != 0) null else shape) as Modifier2

    @JvmStatic fun backgroundColor(modifier: Modifier, color: Long, shape: Any?): Modifier2 =
        modifier.layoutElement("background", Color(color.toULong()), shape) as Modifier2

    /** Modifier.background(brush, shape) under the second name the callers use. */
    @JvmStatic fun backgroundWithShape(modifier: Modifier, brush: Any?, shape: Any?, defaults: Int): Modifier2 =
        backgroundBrush(modifier, brush, shape, defaults)

    /** Modifier.background(color, shape) under the second name the callers use. */
    @JvmStatic fun backgroundWithColor(modifier: Modifier, color: Long, shape: Any?): Modifier2 =
        backgroundColor(modifier, color, shape)

    /** A new paint (Compose's Paint()). */
    @JvmStatic fun newPaint() = PaintHolder()

    /** The android Paint under a paint. */
    @JvmStatic fun nativePaint(paint: PaintHolder): android.graphics.Paint = paint.paint

    /** An IntSize (packed ints) as a Size (packed floats). */
    @JvmStatic fun toSize(intSize: Long): Long =
        TextUnitPacking.pack((intSize shr 32).toInt().toFloat(), (intSize and 0xFFFFFFFFL).toInt().toFloat())
}

/** Font weights (FontWeight) by their weight. */
class FontWeightSpec(@JvmField val weight: Int) {
    override fun equals(other: Any?) = other is FontWeightSpec && other.weight == weight
    override fun hashCode() = weight
    companion object {
        @JvmField val MEDIUM = FontWeightSpec(500)
        @JvmField val SEMI_BOLD = FontWeightSpec(600)
        @JvmField val semiBold = SEMI_BOLD
        @JvmField val BOLD = FontWeightSpec(700)
        /** The lyrics report's headings (its weight is not told; the app's headings are semi-bold). */
        @JvmField val STRONG = SEMI_BOLD
    }
}

/** Text units packed as TextUnit packs them: the unit type (sp 1L shl 32, em 2L shl 32) and the value's float bits. */
object TextUnits {
    @JvmStatic fun sp(value: Int): Long = k55.o(value.toFloat(), 1L shl 32)
    @JvmStatic fun em(value: Double): Long = k55.o(value.toFloat(), 2L shl 32)
    @JvmStatic fun fromSp(value: Int): Long = sp(value)

    /** A value in the given unit type (sp 1L shl 32, em 2L shl 32). */
    @JvmStatic fun pack(value: Float, unitType: Long): Long = k55.o(value, unitType)
    /** TextUnit's check that a value taking part in arithmetic has a unit: the stand-in's always do. */
    @JvmStatic fun checkArithmetic(packed: Long) {}
}

/** The same TextUnit pack under the name the word-wrapped text calls (a merged helper's name). */
object ColorKtHelper {
    @JvmStatic fun withAlpha(value: Float, unitType: Long): Long = TextUnits.pack(value, unitType)
    /** An Int in sp (TextUnit), as the sign-in buttons size their label. */
    @JvmStatic fun sp(value: Int): Long = TextUnits.pack(value.toFloat(), 1L shl 32)
}

/** An interaction source (MutableInteractionSource) under the lowered code's name. */
class InteractionSource : MutableInteractionSource {
    private val source = androidx.compose.foundation.interaction.MutableInteractionSource()
    override val interactions: Flow<androidx.compose.foundation.interaction.Interaction> get() = source.interactions
    override suspend fun emit(interaction: androidx.compose.foundation.interaction.Interaction) = source.emit(interaction)
    override fun tryEmit(interaction: androidx.compose.foundation.interaction.Interaction) = source.tryEmit(interaction)
}

object ComposeHashHelper {
    /** remember { MutableInteractionSource() }: the caller has read the slot and found it empty. */
    @JvmStatic fun mutableInteractionSource(composer: Composer): InteractionSource {
        val source = InteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    @JvmStatic fun setCompositeHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) =
        ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
}

object ButtonLayouts2 {
    /** collectIsPressedAsState: true while a press on the source has not been released or cancelled. */
    @JvmStatic fun collectIsPressed(source: InteractionSource, composer: Composer): ReadableState<Boolean> {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = SnapshotState<Boolean>(false, structuralEqualityPolicy())
            composer.updateRememberedValue(state)
        }
        @Suppress("UNCHECKED_CAST")
        val pressed = state as SnapshotState<Boolean>
        val collect: suspend CoroutineScope.() -> Unit = {
            val presses = mutableListOf<PressInteraction.Press>()
            source.interactions.collect {
                when (it) {
                    is PressInteraction.Press -> presses.add(it)
                    is PressInteraction.Release -> presses.remove(it.press)
                    is PressInteraction.Cancel -> presses.remove(it.press)
                }
                pressed.value = presses.isNotEmpty()
            }
        }
        Effects.launched(composer, source, collect as Function2<*, *, *>)
        return pressed
    }
}

/** The scroll position of a lazy list (LazyListState): the first visible item and its offset. */
open class ActionHandler(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val index = androidx.compose.runtime.mutableIntStateOf(firstVisibleItemIndex)
    private val offset = androidx.compose.runtime.mutableIntStateOf(firstVisibleItemScrollOffset)
    val firstVisibleItemIndex: Int get() = index.intValue
    val firstVisibleItemScrollOffset: Int get() = offset.intValue
    /** What the list last laid out: its item count (every item is composed in the stand-in). */
    val layoutInfo = ListLayoutInfo()
    /** Its scroll position's key window (LazyListScrollPosition): intervals is the range of items near the first visible one. */
    val state = ListScrollPosition(this)
    /** Its pinned items (LazyListState.pinnedItems). */
    @JvmField val pinnedItems = PinnedItemList()
    /** Its scrollable state (LazyListState.scrollableState): scrolling only while a scroll runs. */
    @JvmField val scrollState = ScrollProgress()

    fun scrollToItem(item: Int, scrollOffset: Int = 0) {
        scrollState.scrolling = true
        try {
            index.intValue = item
            offset.intValue = scrollOffset
        } finally {
            scrollState.scrolling = false
        }
    }

    /** scroll at [mode]'s priority as lowered code calls it (the continuation last): [block] runs with the list as its scope while scrolling is set. */
    fun dispatch(mode: DispatchMode, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? = suspend {
        scrollState.scrolling = true
        try {
            @Suppress("UNCHECKED_CAST")
            (block as suspend (Any?) -> Any?).invoke(this)
        } finally {
            scrollState.scrolling = false
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

    /** scrollToItem([value]) as lowered code calls it (the continuation last); it does not suspend here. */
    fun submitValue(value: Int, continuation: Continuation<Any?>): Any? {
        scrollToItem(value)
        return Unit
    }

    companion object {
        /** Saves the state as [index, offset] and restores it from that list. */
        @JvmField val SAVER = ListStateSaver(
            { listOf(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset) },
            { ActionHandler(it[0], it[1]) },
        )
        @JvmField val saver = SAVER
    }
}

/** ScrollableState.isScrollInProgress of a lazy list, under the name the playlist's scroll log reads it by. */
class ScrollProgress {
    @Volatile @JvmField var scrolling: Boolean = false

    fun isScrolling(): Boolean = scrolling

    /** A scroll is running (VersionResolveLoop's abort signal: the user moves the list). */
    fun isRaised(): Boolean = scrolling
}

/** The lazy list's scrolling as VersionResolveLoop reads it to stop its search. */
val ActionHandler.abortSignal: ScrollProgress get() = scrollState

/**
 * LazyListLayoutInfo: the item count the list laid out last. Nothing is measured in the stand-in, so
 * no item has a place (items is empty) and the viewport is 0 to 0.
 */
class ListLayoutInfo {
    private val count = androidx.compose.runtime.mutableIntStateOf(0)
    var totalItemsCount: Int
        get() = count.intValue
        internal set(value) { count.intValue = value }
    val items: List<ListItemInfo> = emptyList()
    val visibleItems: List<ListItemInfo> get() = items
    val viewportStartOffset: Int = 0
    val viewportEndOffset: Int = 0
}

/** LazyListItemInfo: a laid-out item's index, its offset from the viewport start and its size. */
class ListItemInfo(val index: Int, val offset: Int, val size: Int, val key: Any = index)

/** rememberLazyListState() as the library screen calls it: a list state at the top, kept across recompositions. */
object ListScrollStates {
    @JvmStatic fun remember(composer: Composer): ActionHandler =
        Saveables.rememberSaveable(arrayOf(), { ActionHandler() }, composer, 0) as ActionHandler
}

/** The same list state under the name the search screen and the library screens use. */
typealias ListScrollState = ActionHandler

/** A Saver of a list state: what it keeps of the state, and the state made back from that. */
class ListStateSaver(val save: (ActionHandler) -> List<Int>, val restore: (List<Int>) -> ActionHandler)

object MusicUiUtils {
    /** The app's icon with its label (yu5 kind 0 restarts it): see RestartedComposables.iconWithLabel. */
    @JvmStatic fun ShowIconWithLabel(icon: LabelStyle?, label: String?, enabled: Boolean, onClick: Function0<*>?, flag: Boolean,
            composer: xm2, changed: Int, defaults: Int) {
        val c = composer.startRestartGroup(0x4d27c6e1)
        RestartedComposables.iconWithLabel(icon, label, enabled, onClick, flag, c)
        c.endRestartGroup()?.block = yu5(icon, label, enabled, onClick, flag, changed, defaults)
    }

    /** A back stack entry's default creation extras: the stand-in's entries carry none. */
    @JvmStatic fun creationExtras(entry: BackStackEntry): MapBase = CopiedMap(EmptyKey.EMPTY)

    /** The modifier clipped to corners of the given radius (the update status title's). */
    @JvmStatic fun withRoundedCorners(modifier: Modifier, radius: Float): Modifier2 = DimensionKeys2.clip(modifier, RoundedShapes.of(radius))

    /** A track's action button (ScreenLambda's kind 2): while visible, a button node that runs onClick when enabled. */
    @JvmStatic fun TrackActionButton(changed: Int, composer: Composer, onClick: Function0<*>, enabled: Boolean, visible: Boolean) {
        composer.startReplaceGroup(if (visible) 1 else 2)
        if (visible) {
            emitNodeWith(composer, "IconButton", Modifier.clickable(enabled = enabled) { onClick.invoke() }) {}
        }
        composer.endReplaceGroup()
    }

    /**
     * A button with an icon (worked out from its restart lambda, DialogInvoker): a Button node with the
     * first text, the second kept as its icon's description (the icon is not told); a tap runs onClick.
     * The modifier is Modifier unless given (mask bit 4).
     */
    @JvmStatic fun ActionButtonWithIcon(title: String, message: String, modifier: Modifier2?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Byte) {
        val c = xm2.of(composer).startRestartGroup(0x41b7e2c1)
        val m = if (defaults.toInt() and 4 != 0) Modifier else modifier ?: Modifier
        emitNode(c, "Button", m.clickable { onClick.invoke() }, title) {
            androidx.compose.ui.node.emitLeaf(c, "Icon", Modifier.layoutElement("contentDescription", message), null)
        }
        c.endRestartGroup()?.block = DialogInvoker(title, message, modifier, onClick, changed, defaults.toInt())
    }

    /**
     * The import list's third item (ImportJobLambda's default kind builds it through ComposableInvoker;
     * worked out from that call): a tile showing the count; a tap runs onClick while enabled.
     */
    @JvmStatic fun renderSlot(count: Int, changed: Int, composer: Composer, onClick: Function0<*>, enabled: Boolean) =
        emitNode(composer, "Button", Modifier.clickable(enabled = enabled) { onClick.invoke() }, count.toString()) {}

    /** A notifications section (Lambda3Dispatcher kind 2, worked out from its call): a row with the count, whose tap runs onOpen, and an icon button running onClear, both while enabled. */
    @JvmStatic fun NotificationsSection(count: Int, onOpen: Function0<*>, onClear: Function0<*>, enabled: Boolean, composer: Composer, changed: Int) =
        emitNodeWith(composer, "Row", Modifier) {
            emitNode(composer, "Button", Modifier.clickable(enabled = enabled) { onOpen.invoke() }, count.toString()) {}
            emitNode(composer, "IconButton", Modifier.clickable(enabled = enabled) { onClear.invoke() }, null) {}
        }

    /** An empty placeholder (ComposeContentLambda's hidden branch, worked out from its name): a placeholder node. */
    @JvmStatic fun EmptyPlaceholder(changed: Int, composer: Composer) = emitNode(composer, "Placeholder", Modifier, null) {}

    /**
     * ComposeContentLambda's dialog (worked out from its call): a Dialog node with the profile's name,
     * the label, the text and the number; its four buttons run onPrimary, onSecondary, onSave and onExtra while enabled.
     */
    @JvmStatic fun TrackEditDialog(
        profile: CodeHolder?, @Suppress("UNUSED_PARAMETER") stats: PlayerState?, onPrimary: Function0<*>, text: String?, onSecondary: Function0<*>,
        onSave: Function0<*>, onExtra: Function0<*>, label: String?, number: Int?, enabled: Boolean, composer: Composer, changed: Int,
    ) = emitNodeWith(composer, "Dialog", Modifier) {
        for (line in listOf(profile?.name, label, text, number?.toString())) emitNode(composer, "Text", Modifier, line) {}
        for (action in listOf(onPrimary, onSecondary, onSave, onExtra)) {
            emitNode(composer, "Button", Modifier.clickable(enabled = enabled) { action.invoke() }, null) {}
        }
    }

    /** A remembered boolean state's value, as the lowered code reads it (Lambda0Dispatcher's default kind). */
    @JvmStatic fun isFlagSet(state: MutableState<*>): Boolean = state.value as Boolean

    /** The playlist editor's cover pan (x, then y) and public flag written into their states (LoadProfileAction). */
    @JvmStatic fun writeFloat(state: MutableState<Any?>, value: Float) { state.value = value }

    @JvmStatic fun writeSecondFloat(state: MutableState<Any?>, value: Float) { state.value = value }

    @JvmStatic fun setFlag(state: MutableState<Any?>, value: Boolean) { state.value = value }

    /**
     * The playlist editor's fields as its save (SavePlaylistCoroutine) reads and writes their snapshot
     * states: the name, the saving flag, the cover's address, the zoom and the pan (x, then y).
     */
    @JvmStatic fun readName(state: androidx.compose.runtime.MutableState<String>): String = state.value
    @JvmStatic fun setOptionFlag(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }
    @JvmStatic fun readText(state: androidx.compose.runtime.MutableState<String?>): String? = state.value
    @JvmStatic fun writeText(state: androidx.compose.runtime.MutableState<String?>, value: String?) { state.value = value }
    @JvmStatic fun readThirdFloat(state: androidx.compose.runtime.MutableState<Float>): Float = state.value
    @JvmStatic fun readFloat(state: androidx.compose.runtime.MutableState<Float>): Float = state.value
    @JvmStatic fun readSecondFloat(state: androidx.compose.runtime.MutableState<Float>): Float = state.value
    @JvmStatic @JvmName("writeFloatState") fun writeFloat(state: androidx.compose.runtime.MutableState<Float>, value: Float) { state.value = value }
    @JvmStatic @JvmName("writeSecondFloatState") fun writeSecondFloat(state: androidx.compose.runtime.MutableState<Float>, value: Float) { state.value = value }

    /** Whether [uri] is a picture on the device (content: or file:), which the save uploads instead of sending it as the cover's address: the app's isLocalContentUri. */
    @JvmStatic fun isContentOrFileUri(uri: String): Boolean = uri.isLocalContentUri()

    /** Kotlin's Int.toHexString: the 8 hex digits of the value, so 255 gives "000000ff". */
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic fun toHexString(value: Int): String = value.toHexString()

    /** Room's SQLiteStatementUtil.getColumnIndex: the column's index by name, -1 when the row has none. */
    @JvmStatic fun findColumnIndex(statement: DbCursor, name: String): Int = CursorColumns.columnIndex(statement, name)

    /** rememberSaveable(inputs, saver, init): no saved-instance registry here, so the state lives with the composition. */
    @JvmStatic fun rememberSaveableWithSaver(inputs: Array<Any?>, saver: ListStateSaver, init: Function0<*>, composer: Composer, changed: Int): Any? =
        Saveables.rememberSaveable(inputs, init, composer, changed)

    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, init: Function0<*>, composer: Composer, changed: Int): Any? =
        Saveables.rememberSaveable(inputs, init, composer, changed)

    /** A listening time in milliseconds as the stats cards show it: whole hours and minutes ("2 ч 5 мин", "5 мин"). */
    @JvmStatic fun formatDuration(millis: Long): String {
        val minutes = millis / 60_000
        return if (minutes >= 60) "${minutes / 60} ч ${minutes % 60} мин" else "$minutes мин"
    }

    /** A playlist cover cropped for upload (AvatarFileLoader kinds 0 to 2): see prepareCoverImage. */
    @JvmStatic fun loadCoverImage(context: android.content.Context, url: String, offsetX: Float, offsetY: Float, zoom: Float): CoverInfo? =
        prepareCoverImage(context, url, offsetX, offsetY, zoom)

    /**
     * A playlist's actions (worked out from its restart lambda, RetryContentLambda, the only code that
     * names it): a node with the title and the subtitle below it; what its count, flag, store, client
     * and route do is not told, so the count and flag are kept on the node.
     */
    @JvmStatic fun PlaylistActions(title: String?, subtitle: String?, count: Int, enabled: Boolean, store: LibraryStore?,
            api: music.aoi.shared.api.BackendApi?, routeState: RouteInfo?, composer: Composer, changed: Int) {
        val c = xm2.of(composer).startRestartGroup(0x3b0e5a21)
        emitNode(c, "PlaylistActions", Modifier.layoutElement("playlistActions", count, enabled), title) {
            androidx.compose.ui.node.emitLeaf(c, "Text", null, subtitle)
        }
        c.endRestartGroup()?.block = RetryContentLambda(title, subtitle, count, enabled, store, api, routeState, changed)
    }

    /**
     * A settings screen (worked out from its restart lambda, ScaffoldContentLambda, the only code that
     * names it): a node with its title; what its stores, player, actions, count and flags do is not
     * told, so the count, flags and resource ids are kept on the node.
     */
    @JvmStatic fun SettingsScreenContent(store: LibraryStore?, offlineStore: OfflineStore?, player: PlaybackController?,
            a0: Function0<*>?, a1: Function0<*>?, a2: Function0<*>?, a3: Function0<*>?, a4: Function1<*, *>?, a5: Function0<*>?,
            a6: Function0<*>?, a7: Function0<*>?, a8: Function0<*>?, count: Int, a9: Function0<*>?, title: String?,
            titleRes: Int?, flag1: Boolean, flag2: Boolean, iconRes: Int?, a10: Function0<*>?, composer: Composer, changed: Int) {
        val c = xm2.of(composer).startRestartGroup(0x6a47d2e9)
        emitNode(c, "SettingsScreen", Modifier.layoutElement("settingsScreen", count, titleRes, flag1, flag2, iconRes), title) {}
        c.endRestartGroup()?.block = ScaffoldContentLambda(store, offlineStore, player, a0, a1, a2, a3, a4, a5, a6, a7, a8, count,
            a9, title, titleRes, flag1, flag2, iconRes, a10, changed)
    }

    /** The centre of a packed Size: half its width and half its height. */
    @JvmStatic fun halveSize(size: Long): Long =
        TextUnitPacking.pack(TextUnitPacking.high(size) / 2f, TextUnitPacking.low(size) / 2f)
}

/** The route a playlist's actions are given (no members read: RetryContentLambda only hands it on). */
interface RouteInfo

/** LayoutNode's constructor as the lowered code hands it to createNode (ScopeSupervisor.nodeFactory is one). */
fun interface NodeConstructor : Function0<Any?>

object LayoutNodes {
    @JvmField val CONSTRUCTOR = ScopeSupervisor.nodeFactory
    @JvmField val constructor = CONSTRUCTOR
}

/**
 * LazyColumn and LazyRow as the lowered code calls them: the content adds its items to a
 * LazyListScope; every item is composed, in order and under its key, below one node.
 */
object SurfaceContainer {
    @JvmStatic fun lazyColumn(
        modifier: Modifier?, state: ActionHandler?, contentPadding: EdgeInsets?, arrangement: Any?, alignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<LazyListScope, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = lazyList("LazyColumn", modifier, state, contentPadding, arrangement, content, composer)

    @JvmStatic fun lazyRow(
        modifier: Modifier?, state: ActionHandler?, contentPadding: EdgeInsets?, arrangement: Any?, alignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<LazyListScope, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = lazyList("LazyRow", modifier, state, contentPadding, arrangement, content, composer)

    private fun lazyList(kind: String, modifier: Modifier?, state: ActionHandler?, padding: EdgeInsets?, arrangement: Any?, content: Function1<LazyListScope, *>, composer: Composer) {
        val scope = LazyListScope()
        content.invoke(scope)
        state?.layoutInfo?.totalItemsCount = scope.items.size
        // The list keeps its state on its node, so that the start can scroll it (ContentHost.scroll).
        val listModifier = (modifier ?: Modifier).layoutElement("arrange", padding, arrangement)
        emitNodeWith(composer, kind, if (state == null) listModifier else listModifier.layoutElement("listState", state)) {
            scope.items.forEachIndexed { i, (key, item) ->
                composer.startMovableGroup(0x4c415a59, key ?: i)
                LambdaCalls.invoke3(item, LazyItemScope, composer, 1)
                composer.endMovableGroup()
            }
        }
    }
}

/**
 * Box, Row and Column with content as the home screen's lambdas compose them (their content a
 * lowered composable lambda taking the composer), and a progress indicator.
 */
object HomeUiContent {
    @JvmStatic fun box(composer: Composer, modifier: Modifier?, content: Any?) =
        emitNodeWith(composer, "Box", modifier ?: Modifier) { composeSlot(content, composer) }

    @JvmStatic fun row(composer: Composer, modifier: Modifier?, content: Any?) =
        emitNodeWith(composer, "Row", modifier ?: Modifier) { composeSlot(content, composer) }

    @JvmStatic fun column(composer: Composer, modifier: Modifier?, content: Any?) =
        emitNodeWith(composer, "Column", modifier ?: Modifier) { composeSlot(content, composer) }

    @JvmStatic fun progress(composer: Composer, modifier: Modifier?, percent: Int) =
        androidx.compose.ui.node.emitLeaf(composer, "Progress", modifier, if (percent >= 0) "$percent%" else null)
}

/** An alert dialog (Material 3's AlertDialog): title, text and buttons under one node that back dismisses. */
object InstallBanner {
    @JvmStatic fun show(
        onDismissRequest: Function0<Unit>, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, icon: Any?,
        iconVector: Any?, title: Any?, text: Any?, containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long,
        properties: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = emitNodeWith(composer, "Dialog", (modifier ?: Modifier) then androidx.compose.ui.window.DismissElement(onDismissRequest, true)) {
        composeSlot(icon, composer)
        composeSlot(title, composer)
        composeSlot(text, composer)
        composeSlot(confirmButton, composer)
        composeSlot(dismissButton, composer)
    }
}

/** Material's rounded chevron (Icons.Rounded.ChevronRight), a vector with nothing to draw on a text screen. */
object DimensionKeys3 {
    private val chevron: LabelStyle by lazy { ImageVectorBuilder("Rounded.ChevronRight", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }
    @JvmStatic fun chevronIcon(): LabelStyle = chevron
}

object AppLogTagHelper {
    /** A string template's builder: the five parts so far, in order. */
    @JvmStatic fun builderOf(a: String, b: String, c: String, d: String, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)

    /** A vector path starting with moveTo(x, y). */
    @JvmStatic fun startPath(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /** An inset in dp with extra dp added. */
    @JvmStatic fun insetPadding(inset: Float, composer: Composer, extra: Float): Float = inset + extra
}

/**
 * AppUiHelpers' members that stand in for outside code (Compose UI drawing and insets, Guava's checks, Room's query copy,
 * an icon): the app's own AppUiHelpers (src/main/java) extends this, so the callers' AppUiHelpers.x reaches them.
 */
open class AppUiStandIns {
    companion object {
        /**
         * DrawScope.drawOutline(outline, color) as the cached shape draws call it (TaskLambda2 kind 4,
         * PainterNode): the scope's area is filled with the colour; the host draws nothing, so the
         * outline's own form is not traced.
         */
        @JvmStatic fun drawShape(scope: DrawScope2, outline: Any, color: Long) =
            scope.drawRect(color, 0L, scope.size, 1f, FilterDefaults.DEFAULT, 3)

        /** Rect.size: a rectangle's width and height packed as two floats (width in the high 32 bits). */
        @JvmStatic fun packFloatRectSize(rect: FloatRect): Long =
            (java.lang.Float.floatToRawIntBits(rect.right - rect.left).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(rect.bottom - rect.top).toLong() and 0xffffffffL)

        /** mutableStateOf(value), typed as the emoji font-load state (runnable, a view of wm4). */
        @JvmStatic fun <T> wrapInState(value: T): runnable<T> = wm4.of(value)

        /** Guava's Preconditions.checkArgument: throws IllegalArgumentException unless the condition holds. */
        @JvmStatic fun ensureTrue(condition: Boolean) = require(condition)

        /** Guava's Preconditions.checkState: throws IllegalStateException unless the condition holds. */
        @JvmStatic fun checkState(condition: Boolean) = check(condition)

        /** A text label as its restart block (PickerPanelContent) calls it: the text in one Text node (its style is not told). */
        @JvmStatic fun LabelText(changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?, text: String) =
            androidx.compose.ui.node.emitLeaf(composer, "Text", modifier, text)

        /** The play icon, asked for by getter (its vector is not given; it is named by its getter). */
        private val playArrow: LabelStyle by lazy { ImageVectorBuilder("getPlayArrowIcon", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }
        @JvmStatic fun getPlayArrowIcon(): LabelStyle = playArrow

        /** Room's RoomSQLiteQuery.copyFrom: the query's text and arguments, ready to bind to a statement. */
        @JvmStatic fun obtainFromPool(query: SqlQuery): QueryBuilder = QueryBuilder(query.sql, query.args ?: emptyArray())

        /** Guava's checkArgument: throws IllegalArgumentException when the condition fails. */
        @JvmStatic fun checkArgument(condition: Boolean) {
            require(condition)
        }

        /** Guava's checkArgument with a message: throws IllegalArgumentException carrying it when the condition fails. */
        @JvmStatic fun checkArgument(condition: Boolean, message: Any?) {
            require(condition) { message.toString() }
        }

        /** The status bar's insets in dp (WindowInsets.statusBars): the stand-in host draws no system bars. */
        @JvmStatic fun statusBarInsets(composer: Composer) = EdgeInsets(0f, 0f, 0f, 0f)

        /** WindowInsetsHolder.current for the composition (WindowInsets.Companion's insets). */
        @JvmStatic fun insets(composer: unnamed.Composer) = WindowInsetsSet
    }
}

/** WindowInsetsHolder's cache of insets by view. */
object SharedCaches {
    @JvmField val insetsCache = java.util.WeakHashMap<Any, Any>()
    @JvmField val CACHE = insetsCache
    /** How many compositions read the insets (WindowInsetsHolder's accessors). */
    @JvmField var accessors = 0

    /**
     * WindowInsetsHolder.incrementAccessors (TaskLambda2 kind 22): one more reader of [view]'s insets.
     * The first would start listening to the view's insets; the stand-in host has no system bars, so
     * the count is all that is kept.
     */
    fun bindView(view: android.view.View) {
        accessors++
    }
}

/** ComposeUiNode.Companion as the lowered code reaches it. */
object UiNodeFactory {
    @JvmField val COMPANION: Any = AppScope.COMPANION
    @JvmField val instance: Any = COMPANION
    /** LayoutNode's constructor, as createNode takes it. */
    @JvmField val create = LayoutNodes.CONSTRUCTOR
}
