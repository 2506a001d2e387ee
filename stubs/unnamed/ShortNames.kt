// Stands in for Compose UI, Foundation and Material 3 classes under the short names the lowered code
// keeps for them (not served for Android): si4 is the Modifier companion, the empty modifier (si4.a), j05 the runtime's
// Updater (t sets a value on the node, r runs a block on it), m19 ComposeUiNode's setters (G the
// modifier, H the locals, I the measure policy, J the key hash, K the deactivated-node check) and
// MaterialTheme's colour scheme (f), s81 Material 3's ColorScheme with its 36 colours as packed
// longs in declaration order (a primary ... J surfaceDim), u81.a its composition local (f and c its light and dark builders), and wv6 the
// size modifiers whose use is plain from their callers (e fillMaxWidth, c and d fillMaxSize,
// l size, g height, p width, i heightIn, q widthIn); ud7.b is Material 3's Text, s53.y materializes a
// modifier, i05.s is the key-hash step (g remembers a new MutableInteractionSource, ql4; v ends a draw transform block), z76.a makes a RoundedCornerShape (y76) of a radius in dp (the field z76.a is CircleShape).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.graphics.luminance

object si4 : Modifier2 by Modifier {
    @JvmField val a: si4 = this
    override fun toString() = "Modifier"
}

object j05 {
    @JvmStatic fun t(composer: Composer, value: Any?, setter: Any) = ComposeNodeUpdater.set(composer, value, setter)
    @JvmStatic fun r(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
}

object m19 {
    @JvmField val G = ComposeNodeSetter.setModifier
    @JvmField val H = ComposeNodeSetter.setLocalMap
    @JvmField val I = ComposeNodeSetter.setMeasurePolicy
    @JvmField val J = ComposeNodeSetter.setKeyHash
    @JvmField val K = ComposeNodeSetter.structuralEqualityPolicy

    /** MotionDurationScale's key in a coroutine context (the element is a CoroutineElement, also a kj4). */
    @JvmField val U: kotlin.coroutines.CoroutineContext.Key<CoroutineElement> = CoroutineElement.KEY

    /** MaterialTheme.colorScheme: the scheme in u81.a where the composer stands. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun f(composer: Composer): s81 = composer.consume(u81.a.local()) as s81

    /** MaterialTheme.typography: the type scale in mm7.a where the composer stands. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun g(composer: Composer): km7 = composer.consume(mm7.a.local()) as km7
}

/** Material 3's ColorScheme: primary, onPrimary, ... surfaceDim, as packed colours (also by name: AppColors). */
class s81(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
    @JvmField val k: Long, @JvmField val l: Long, @JvmField val m: Long, @JvmField val n: Long, @JvmField val o: Long,
    @JvmField val p: Long, @JvmField val q: Long, @JvmField val r: Long, @JvmField val s: Long, @JvmField val t: Long,
    @JvmField val u: Long, @JvmField val v: Long, @JvmField val w: Long, @JvmField val x: Long, @JvmField val y: Long,
    @JvmField val z: Long, @JvmField val A: Long, @JvmField val B: Long, @JvmField val C: Long, @JvmField val D: Long,
    @JvmField val E: Long, @JvmField val F: Long, @JvmField val G: Long, @JvmField val H: Long, @JvmField val I: Long,
    @JvmField val J: Long,
) : ColorScheme(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J) {
    /** The family seats bar's colour and track colour (SubscriptionStatusContent): LinearProgressIndicator's defaults, primary and secondaryContainer. */
    @JvmField val container: Long = a
    @JvmField val content: Long = h
    /** The background colour (the lyrics appearance's size pill). */
    @JvmField val backgroundColor: Long = n
}

private fun packed(argb: Long) = (argb and 0xFFFFFFFFL) shl 32

object u81 {
    /** LocalColorScheme; without a provider it holds Material 3's baseline light scheme. */
    @JvmField val a = v12({
        val c = longArrayOf(
            0xFF6750A4, 0xFFFFFFFF, 0xFFEADDFF, 0xFF21005D, 0xFFD0BCFF, 0xFF625B71, 0xFFFFFFFF, 0xFFE8DEF8, 0xFF1D192B,
            0xFF7D5260, 0xFFFFFFFF, 0xFFFFD8E4, 0xFF31111D, 0xFFFEF7FF, 0xFF1D1B20, 0xFFFEF7FF, 0xFF1D1B20, 0xFFE7E0EC,
            0xFF49454F, 0xFF6750A4, 0xFF322F35, 0xFFF5EFF7, 0xFFB3261E, 0xFFFFFFFF, 0xFFF9DEDC, 0xFF410E0B, 0xFF79747E,
            0xFFCAC4D0, 0xFF000000, 0xFFFEF7FF, 0xFFF3EDF7, 0xFFECE6F0, 0xFFE6E0E9, 0xFFF7F2FA, 0xFFFFFFFF, 0xFFDED8E1,
        ).map(::packed)
        scheme(c, 0)
    }, 1)

    /** lightColorScheme: the 36 colours in declaration order; bits of mask leave a colour at its default. */
    @JvmStatic fun f(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
        onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
        surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long,
        onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long,
        surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
        surfaceContainerLowest: Long, surfaceDim: Long, mask: Int, mask1: Int,
    ): s81 = scheme(listOf(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
        onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
        onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint,
        inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim,
        surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
        surfaceContainerLowest, surfaceDim), mask)

    /** darkColorScheme, in the same form as f. */
    @JvmStatic fun c(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
        onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
        surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long,
        onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long,
        surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
        surfaceContainerLowest: Long, surfaceDim: Long, mask: Int, mask1: Int,
    ): s81 = f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
        secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
        background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface,
        inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright,
        surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
        surfaceDim, mask, mask1)

    /** The scheme of 36 colours; a set bit 19 of mask gives surfaceTint the primary, bit 28 scrim black. */
    private fun scheme(given: List<Long>, mask: Int): s81 {
        val c = given.toMutableList()
        if (mask and (1 shl 19) != 0) c[19] = c[0]
        if (mask and (1 shl 28) != 0) c[28] = packed(0xFF000000)
        return s81(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15],
            c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30],
            c[31], c[32], c[33], c[34], c[35])
    }
}

object wv6 {
    /** fillMaxHeight() as a modifier element, to chain with then (vi4.d). */
    @JvmField val b: Modifier2 = ModifierFactory.fillMaxHeight(Modifier, 1f)
    @JvmStatic fun e(m: Modifier, fraction: Float) = ModifierFactory.fillMaxWidth(m, fraction)
    @JvmStatic fun c(m: Modifier, fraction: Float) = ModifierFactory.fillMaxSize(m, fraction)
    @JvmStatic fun d(m: Modifier) = ModifierFactory.fillMaxSize(m, 1f)
    @JvmStatic fun l(m: Modifier, dp: Float) = ModifierFactory.size(m, dp)
    @JvmStatic fun g(m: Modifier, dp: Float) = ModifierFactory.height(m, dp)
    @JvmStatic fun p(m: Modifier, dp: Float) = ModifierFactory.width(m, dp)
    @JvmStatic fun i(m: Modifier, min: Float, max: Float, mask: Int) = ModifierFactory.heightIn(m, min, max, mask)
    /** heightIn(min, max), both given. */
    @JvmStatic fun h(m: Modifier, min: Float, max: Float) = ModifierFactory.heightIn(m, min, max, 0)
    /** widthIn(min, max); mask bits 0 and 1 leave a bound unspecified. */
    @JvmStatic fun q(m: Modifier, min: Float, max: Float, mask: Int) = ModifierFactory.sizeRange(m, min, max, mask)
    /** defaultMinSize(minWidth, minHeight); mask bits 0 and 1 leave a size unspecified. */
    @JvmStatic fun b(m: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier2 =
        m.layoutElement("defaultMinSize", if (mask and 1 != 0) Float.NaN else minWidth, if (mask and 2 != 0) Float.NaN else minHeight) as Modifier2
}

object ud7 {
    /** LocalTextStyle (the lowered code's TextStyleLocal). */
    @JvmField val a = TextStyleLocal.LOCAL

    @JvmStatic fun b(
        text: String?, modifier: vi4?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposable.text(text, modifier as Modifier2?, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

object s53 {
    /** The up-arrow icon MenuItemContent kind 5 builds once and keeps here (null until built). */
    @JvmField var B: j13? = null

    /** ItemLambda kind 7's screen under this short name (ItemLambdaParts.kt). */
    @JvmStatic @androidx.compose.runtime.Composable
    fun j(store: LibraryStore, first: Function0<*>, second: Function1<*, *>, callback: ResultCallback, third: Function1<*, *>) =
        ItemLambdaKind7Screen(store, first, second, callback, third)
    /** modifier.then(element) (a shared-bounds element), kept on the node as given. */
    @JvmStatic fun l(modifier: Modifier, element: Any): Modifier2 =
        modifier.layoutElement("element", element) as Modifier2

    @JvmStatic fun y(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)

    /** HorizontalDivider(modifier, thickness, color) (the quiet hours panel): see DrawUtils.drawDivider. */
    @JvmStatic fun a(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        DrawUtils.drawDivider(modifier, thickness, color, composer, changed, defaults)

    /** RectangleShape. */
    @JvmField val t: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** IconButton (see ComposeHelpers.iconButton). */
    @JvmStatic fun b(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeHelpers.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)
}

object i05 {
    /** A number followed by a suffix, as Kotlin builds "$value$suffix". */
    @JvmStatic fun l(value: Int, suffix: String): String = value.toString() + suffix

    @JvmStatic fun s(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) =
        ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)

    /** remember { MutableInteractionSource() } where the slot was found empty: a new source, kept in the slot. */
    @JvmStatic fun g(composer: Composer): ql4 = InteractionSourceView().also { composer.updateRememberedValue(it) }

    /** The end of a draw scope's transform block: the context's canvas restored and its size put back. */
    @JvmStatic fun v(context: PlayerController2<*>, size: Long) {
        context.canvas()?.restore()
        context.setSize(size)
    }
}

/** Compose Foundation's MutableInteractionSource under its short name: the stand-in's source. */
interface ql4 : androidx.compose.foundation.interaction.MutableInteractionSource

private class InteractionSourceView(
    source: androidx.compose.foundation.interaction.MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource(),
) : ql4, androidx.compose.foundation.interaction.MutableInteractionSource by source

/** Compose UI's Shape under its short name; a text field's shape (yr6) is the same thing. */
interface y76 : yr6

object z76 {
    /** CircleShape: corners of half the size. */
    @JvmField val a: y76 = androidx.compose.foundation.shape.CircleShape

    @JvmStatic fun a(radius: Float): y76 = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(radius))
}

/**
 * Compose's Color under its short name: a boxed packed colour (a), c White, and on packed colours: b the
 * copy with another alpha, c the alpha, g red, f green, d blue (0 to 1), h its text; f is
 * Transparent.
 */
class h81(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is h81 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = h(a)

    companion object {
        @JvmField val f: Long = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
        /** Color.White, packed (the tidal border on an import card). */
        @JvmField val c: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
        /** The stability marker ($stable) that generated equals and hashCode read and ignore. */
        @JvmField val h: Int = 0
        /** Color.Unspecified, packed. */
        @JvmField val g: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
        /** Color.Black, packed (the fill of the Material icons' paths). */
        @JvmField val b: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()

        private fun color(packed: Long) = androidx.compose.ui.graphics.Color(packed.toULong())

        @JvmStatic fun b(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).value.toLong()
        @JvmStatic fun c(color: Long): Float = color(color).alpha
        @JvmStatic fun g(color: Long): Float = color(color).red
        @JvmStatic fun f(color: Long): Float = color(color).green
        @JvmStatic fun d(color: Long): Float = color(color).blue
        @JvmStatic fun h(color: Long): String = color(color).toString()
    }
}

/** Compose's colour functions under a short name (and m0, requireOwner): i makes a packed colour of an ARGB value, T its luminance, f a BorderStroke. */
object dz7 {
    /** Modifier.windowInsetsPadding of the system bars: the stand-in host has no insets, so the modifier is unchanged. */
    @JvmStatic fun o0(m: Modifier): Modifier2 = m as Modifier2

    /** requireOwner: the owner of the tree the node belongs to. */
    @JvmStatic fun m0(node: fy1): NodeOwner = NodeOwners.requireOwner(node)
    @JvmStatic fun i(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    @JvmStatic fun h(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    @JvmStatic fun T(color: Long): Float = androidx.compose.ui.graphics.Color(color.toULong()).luminance()
    /** Color(red, green, blue): an opaque colour of the three channels (0..1), packed. */
    @JvmStatic fun j(red: Float, green: Float, blue: Float): Long = androidx.compose.ui.graphics.Color(red, green, blue).value.toLong()
    /** color.compositeOver(background): color drawn over background, packed. */
    @JvmStatic fun D(color: Long, background: Long): Long {
        val fg = androidx.compose.ui.graphics.Color(color.toULong())
        val bg = androidx.compose.ui.graphics.Color(background.toULong())
        val a = fg.alpha + bg.alpha * (1f - fg.alpha)
        fun mix(f: Float, b: Float) = if (a == 0f) 0f else (f * fg.alpha + b * bg.alpha * (1f - fg.alpha)) / a
        return androidx.compose.ui.graphics.Color(mix(fg.red, bg.red), mix(fg.green, bg.green), mix(fg.blue, bg.blue), a).value.toLong()
    }
    /** BorderStroke of a width in dp and a packed colour. */
    @JvmStatic fun f(width: Float, color: Long): fr0 = fr0(width, k07(color))

    /** navigationBarsPadding and imePadding: the host's window insets (none in the stand-in host) as padding. */
    @JvmStatic fun V(m: Modifier): Modifier2 = m.layoutElement("navigationBarsPadding") as Modifier2
    @JvmStatic fun O(m: Modifier): Modifier2 = m.layoutElement("imePadding") as Modifier2

    /** The outlined text field's shape token (OutlinedTextFieldTokens.ContainerShape). */
    @JvmField val x = ShapeToken.CornerExtraSmall

    /**
     * Material 3's PullToRefreshBox(isRefreshing, onRefresh, modifier, content): the content in a
     * box with its box scope; the tree has no pull gesture, so onRefresh runs only when the screen
     * calls it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        emitNodeWith(composer, "PullToRefreshBox", modifier ?: Modifier) {
            ContentCalls.invoke(content, BoxScopeInstance, composer, 0)
        }
}
