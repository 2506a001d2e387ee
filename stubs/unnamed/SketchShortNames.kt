// Stands in for Compose UI and Foundation classes (not served for Android) under more of the short
// names the lowered code keeps for them: hd1.f is ComposeUiNode's companion (the code only touches
// it), u93 the node constructor type that vd3.p0 is, qp0 Alignment, ke3 RowScope/ColumnScope's
// weight modifier (weight a, fill b), rh2 FontWeight (B normal, C medium, D semi-bold, E bold), k07
// SolidColor (a brush of one packed colour), fr0 BorderStroke (width a, brush b), er0 the border
// modifier (width, brush, shape), l25 PaddingValues (start, top, end, bottom), b75 a float state
// (mutableFloatStateOf), na7 TextAlign, s77 Material 3's Surface, i54 its AlertDialog, n44 and q73
// Foundation and UI functions. Modifiers are elements of the stand-in's tree, kept as given.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.layoutElement
import kotlin.math.roundToLong

object hd1 {
    @JvmField val f = AppScope
}

interface u93 : Function0<Any?>

interface qp0

class ke3(@JvmField val a: Float, @JvmField val b: Boolean) : Modifier2 by LayoutElement("weight", listOf(a, b))

class rh2(@JvmField val weight: Int) {
    override fun equals(other: Any?) = other is rh2 && weight == other.weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight(weight=$weight)"

    companion object {
        @JvmField val B = rh2(400)
        @JvmField val C = rh2(500)
        @JvmField val D = rh2(600)
        @JvmField val E = rh2(700)
    }
}

class k07(@JvmField val a: Long) {
    /** The colour under the name the cursor modifier reads it by (16, unspecified: no cursor is drawn). */
    @JvmField val value: Long = a

    /** applyTo(size, paint, alpha): the paint takes the colour, its alpha times the given one, and no shader. */
    fun a(alpha: Float, size: Long, paint: jf0.Paint) {
        val color = if (alpha != 1.0f) h81.b(alpha * androidx.compose.ui.graphics.Color(a.toULong()).alpha, a) else a
        paint.a.color = (color ushr 32).toInt()
        if (paint.d != null) paint.g(null)
    }
}

class fr0(@JvmField val a: Float, @JvmField val b: k07)

class er0(width: Float, brush: k07, shape: y76) : Modifier2 by LayoutElement("border", listOf(width, brush.a, shape))

class l25(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

/** mutableFloatStateOf's state under its short name: a snapshot float state of the runtime; h reads it. */
class b75(initial: Float) : androidx.compose.runtime.MutableFloatState by androidx.compose.runtime.mutableFloatStateOf(initial), SizeValue {
    fun h(): Float = floatValue
    override fun size(): Float = floatValue
}

/** TextAlign under its short name: the alignment's number (3 centre), kept as given. */
class na7(@JvmField val a: Int)

/** TextAlign under the name ContentLayoutFunction's text gives it (3 centre), kept as given. */
class LayoutHint(@JvmField val a: Int)

/** TextAlign under the name the settings slots' texts give it (3 centre), kept as given. */
class TextLayoutOption(@JvmField val a: Int)

/**
 * Material 3's Surface under its short name: a the plain surface, b the clickable one, whose node
 * takes the click while enabled (defaults & 4 leaves enabled at its default, true).
 */
object s77 {
    @JvmStatic fun a(
        modifier: androidx.compose.ui.Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int,
        defaults: Int,
    ) = Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer,
        changed, defaults)

    @JvmStatic fun b(
        onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, color: Long,
        contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?, interactionSource: Any?,
        content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = Surfaces.surface(
        (modifier ?: androidx.compose.ui.Modifier).clickable(enabled = enabled || defaults and 4 != 0) { onClick.invoke() },
        shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, 0,
    )
}

/** Material 3's AlertDialog under its short name: the stand-in's dialog node (Dialogs.basicAlert). */
object i54 {
    private val icon_B: LabelStyle by lazy { namedIcon("i54.B") }
    /** An icon the playlist screen asks for by getter (see PlaylistIconGetters.kt). */
    @JvmStatic fun B(): LabelStyle = icon_B

    /** ItemLambda kind 5's recommendation list under this short name (ItemLambdaParts.kt). */
    @JvmStatic @androidx.compose.runtime.Composable
    fun i(recommendations: List<*>, generated: Map<*, *>, name: String, onGenerate: () -> Unit, onSelect: Function1<*, *>) =
        RecommendationList(recommendations, generated, name, onGenerate, onSelect)
    @JvmStatic fun a(
        onDismissRequest: Function0<*>, confirmButton: Any?, modifier: androidx.compose.ui.Modifier?, dismissButton: Any?,
        icon: Any?, title: Any?, text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long,
        titleContentColor: Long, textContentColor: Long, properties: Any?, composer: androidx.compose.runtime.Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = Dialogs.basicAlert(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
        containerColor, iconContentColor, titleContentColor, textContentColor, properties, composer, changed, changed1,
        defaults)
}

/**
 * Compose Foundation under the short name n44: D isSystemInDarkTheme (light, as the stand-in of
 * androidx.compose.foundation answers: the stand-in has no system theme), i
 * Modifier.clickable (mask & 1 leaves enabled at its default, true); W is Kotlin's Float.roundToLong.
 */
object n44 {
    /** Kotlin's Float.roundToLong. */
    @JvmStatic fun W(value: Float): Long = value.roundToLong()

    @JvmStatic fun D(composer: androidx.compose.runtime.Composer): Boolean = false

    @JvmStatic fun i(
        modifier: androidx.compose.ui.Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>,
        mask: Int,
    ): Modifier2 = modifier.clickable(enabled || mask and 1 != 0, onClickLabel, role) { onClick.invoke() } as Modifier2
}

/**
 * Compose UI and animation under the short name q73: s Modifier.clip to a shape, kept as given; c
 * AnimatedVisibility, whose content is composed (in a node with the modifier) while visible; m and
 * q Kotlin's list index checks, merged under the same name.
 */
object q73 {
    /** Compose UI's Modifier.onFocusChanged(onFocusChanged), kept on the node as given. */
    @JvmStatic fun N(modifier: androidx.compose.ui.Modifier, onFocusChanged: Function1<*, *>): Modifier2 =
        modifier.layoutElement("onFocusChanged", onFocusChanged) as Modifier2

    /** Compose UI's Modifier.clipToBounds(), a member merged under this name. */
    @JvmStatic fun t(modifier: androidx.compose.ui.Modifier): Modifier2 = modifier.layoutElement("clipToBounds") as Modifier2

    /**
     * currentValueOf(node, local): the value of a composition local where the node sits. The node must be
     * attached; the stand-in's nodes are kept apart from the composition, so none has a value to read.
     */
    @JvmStatic fun u(node: androidx.compose.ui.Modifier.Node, local: androidx.compose.runtime.CompositionLocal<*>): Any? {
        check(node.node.isAttached) { "Cannot read CompositionLocal because the Modifier node is not currently attached." }
        throw IllegalStateException("The stand-in's nodes read no composition locals.")
    }

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun c(
        visible: Boolean,
        modifier: androidx.compose.ui.Modifier? = androidx.compose.ui.Modifier,
        enter: r42? = null,
        exit: l62? = null,
        label: String? = "AnimatedVisibility",
        content: @androidx.compose.runtime.Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit,
    ) {
        if (visible) {
            androidx.compose.ui.node.EmitNode("AnimatedVisibility", modifier ?: androidx.compose.ui.Modifier) {
                object : ListItemScope {}.content()
            }
        }
    }

    @JvmStatic fun s(modifier: androidx.compose.ui.Modifier, shape: Any?): Modifier2 =
        modifier.layoutElement("clip", shape) as Modifier2

    /** Kotlin's AbstractList.checkElementIndex (merged under this name): index must be in 0 until size. */
    @JvmStatic fun m(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    /** Kotlin's AbstractList.checkRangeIndexes (merged under this name): 0 <= fromIndex <= toIndex <= size. */
    @JvmStatic fun q(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/** Material 3's LocalContentColor under the short name ng1 as the lowered code reads it: a boxed colour (h81), black unless provided. */
object ng1 {
    @JvmField val a = v12({ h81(androidx.compose.ui.graphics.Color.Black.value.toLong()) }, 1)
}
