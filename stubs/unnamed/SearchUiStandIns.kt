// Stands in for Compose UI, Foundation and Material 3 (not served for Android) under the names the
// search screen's lowered code calls them by: the empty modifier (ModifierRoot, BaseModifier), Text
// (TextWidgets), the card surface (CardWidgets), the Column measure policy (LinearLayouts), an
// arrangement's alignment (AlignmentLambdas), clickable, clipToBounds and marquee modifiers, and
// rememberSaveable with a Saver (StateSaver), the lazy Column (LazyLists). Each hands on to the
// stand-in that holds the node tree; clipping and the marquee's motion are not drawn, so those
// modifiers give the modifier back.
// Focus and the soft keyboard (UiLocals: LocalFocusManager, LocalSoftwareKeyboardController) have
// no counterpart on a text screen: their locals give plain stand-ins.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

object ModifierRoot : Modifier2 by Modifier {
    val INSTANCE: ModifierRoot get() = this
    @JvmField val instance = this
    override fun toString() = "Modifier"
}

object BaseModifier : Modifier2 by Modifier {
    val INSTANCE: BaseModifier get() = this
    override fun toString() = "Modifier"
}

object TextWidgets {
    @JvmStatic fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposable.text(
        text, modifier?.let { it as? Modifier2 ?: ModifierRoot.then(it) }, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}

object CardWidgets {
    /** A card surface: its content under one node, tappable when onClick is given. */
    @JvmStatic fun card(
        modifier: Modifier?, shape: Any?, elevation: Float, border: Any?, onClick: Function0<Unit>?, enabled: Boolean,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ButtonKt.surface(modifier, shape, elevation, border, onClick, enabled, content, composer, changed, defaults)
}

object LinearLayouts {
    /** A Column's measure policy: its children one below the other, spaced by the arrangement. */
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) =
        ColumnLayouts.measurePolicy(arrangement, alignment, composer, changed)
}

/** The alignment handed to a spaced arrangement, by kind; kept as given, since nothing is measured. */
class AlignmentLambdas(@JvmField val kind: Byte)

typealias AlignmentFn = AlignmentLambdas

object ClickModifiers {
    /** clickable(interactionSource, indication, enabled, role, onClick): the source and indication are not kept (bit 2 of mask defaults enabled to true). */
    @JvmStatic fun clickable(
        modifier: Modifier, interactionSource: Any?, indication: Any?, enabled: Boolean, role: Any?, onClick: Function0<Unit>, mask: Int,
    ): Modifier2 = modifier.clickable(enabled = mask and 4 != 0 || enabled, onClick = onClick) as Modifier2

    /** clickable: the start calls onClick when the node is tapped while enabled (bit 0 of mask defaults enabled to true). */
    @JvmStatic fun clickable(
        modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int,
    ): Modifier = modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = onClickLabel, role = role, onClick = onClick)
}

object ClipModifiers {
    @JvmStatic fun clipToBounds(modifier: Modifier): Modifier = modifier

    /** Modifier.clip(shape): kept on the node as an element (the stand-in draws nothing). */
    @JvmStatic fun clipToShape(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier2 =
        modifier.layoutElement("clip", shape) as Modifier2

    @JvmStatic fun clip(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier2 = clipToShape(modifier, shape)
}

/** The gap between the marquee's repeats. */
class MarqueeSpacing(@JvmField val spacing: Float, @JvmField val kind: Byte)

object MarqueeModifiers {
    @JvmStatic fun marquee(
        modifier: Modifier, iterations: Int, repeatDelayMillis: Int, initialDelayMillis: Int, spacing: MarqueeSpacing,
        velocity: Float,
    ): Modifier = modifier

    /** basicMarquee with its defaults (the defaults mask leaves iterations and the rest at theirs), as AudioConfig.marquee. */
    @JvmStatic fun marquee(modifier: Modifier, iterations: Any?, defaults: Int): Modifier2 = AudioConfig.marquee(modifier, iterations, defaults)
}

/** A Saver: save gives what is kept of a value, restore makes the value back from it. */
class StateSaver(@JvmField val save: Function2<Any?, Any?, Any?>, @JvmField val restore: Function1<Any?, Any?>)

/** The same Saver under the name the search screen's map saver is built by. */
typealias SharedTag = StateSaver

/** The focus manager of the screen (LocalFocusManager). */
class FocusControl

/** The soft keyboard of the screen (LocalSoftwareKeyboardController). */
class KeyboardControl {
    /** A text screen shows no keyboard, so there is none to hide. */
    fun hide() {}
}

object UiLocals {
    @JvmField val focusControl = staticCompositionLocalOf { FocusControl() }
    @JvmField val keyboardControl = staticCompositionLocalOf { KeyboardControl() }
    /** The layout direction content is laid out in (left to right unless provided). */
    @JvmField val LAYOUT_DIRECTION = staticCompositionLocalOf { LayoutDirection.Ltr }
    @JvmField val layoutDirection = LAYOUT_DIRECTION
    /** The density lengths in dp are converted to pixels with (LocalDensity). */
    @JvmField val density = androidx.compose.ui.platform.LocalDensity
    @JvmField val DENSITY = density
    /** LocalFontFamilyResolver: the stand-in's font resolver. */
    @JvmField val FONT_RESOLVER = staticCompositionLocalOf { FontResolver() }
    /** LocalHapticFeedback: the stand-in host has no vibrator, so its feedback performer does nothing. */
    @JvmField val feedback = staticCompositionLocalOf<FeedbackPerformer> { object : FeedbackPerformer {} }
}

object LazyLists {
    /** The three items' texts and icons of ScreenContentLambda2 kind 5's menu (no caller builds that kind); what they showed is not in the first commit, so they add nothing. */
    @JvmField val ITEM1_TEXT = ComposableLambda2(false, 0x4c0011, { _: Any?, _: Any? -> Unit })
    @JvmField val ITEM1_ICON = ComposableLambda2(false, 0x4c0012, { _: Any?, _: Any? -> Unit })
    @JvmField val ITEM2_TEXT = ComposableLambda2(false, 0x4c0013, { _: Any?, _: Any? -> Unit })
    @JvmField val ITEM2_ICON = ComposableLambda2(false, 0x4c0014, { _: Any?, _: Any? -> Unit })
    @JvmField val ITEM3_TEXT = ComposableLambda2(false, 0x4c0015, { _: Any?, _: Any? -> Unit })
    @JvmField val ITEM3_ICON = ComposableLambda2(false, 0x4c0016, { _: Any?, _: Any? -> Unit })

    /** LazyColumn: the content adds its items to the list scope (see SurfaceContainer). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun lazyColumn(
        modifier: Modifier?, state: ActionHandler?, contentPadding: EdgeInsets?, arrangement: Any?, alignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = SurfaceContainer.lazyColumn(
        modifier, state, contentPadding, arrangement, alignment, flingBehavior, reverseLayout, overscroll,
        content as Function1<androidx.compose.foundation.lazy.LazyListScope, *>, composer, changed, defaults,
    )
}
