// Stands in for Compose UI, Foundation and Material 3 pieces (not served for Android) under the
// names the album, playlist and artist screens call them by: TextAlign (TextAlignment), the
// clickable modifier (Clickables), Box (Boxes), a tappable Card (Cards) and IconButton
// (ComposeHelpers.iconButton), Arrangement.spacedBy's alignment (SpacingAlignment,
// ArrangementAlignLambda), LayoutNode's constructor (NodeConstructors), the key-hash step
// (KeyHashUpdater), FontWeight (TextWeight), background and aspectRatio (BackgroundModifiers,
// AspectRatioModifiers) and CircularProgressIndicator (CircularProgress, KnownOpAccess). Each hands on to the stand-in that already does
// the work, or emits one node of the stand-in tree (see LayoutNode) with its content and click
// handler.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

typealias TextAlignment = androidx.compose.ui.text.style.TextAlign

object Clickables {
    @JvmStatic fun clickable(m: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int) =
        ModifierFactory.clickable(m, enabled, onClickLabel, role, onClick, mask)
}

object Boxes {
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = BoxKt2.box(modifier, composer, changed)

    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) =
        BoxKt2.boxMeasurePolicy(alignment, propagateMinConstraints)

    // Kotlin's coroutine boxing helpers under this name too (ResolveCurrentStreamJob): Boxing does the work.
    @JvmStatic fun boxInt(value: Int): Int? = Boxing.boxInt(value)
    @JvmStatic fun boxLong(value: Long): Long? = Boxing.boxLong(value)
    @JvmStatic fun boxBoolean(value: Boolean): Boolean? = Boxing.boxBoolean(value)
}

object Cards {
    /** A card that can be tapped: its content under one node with the click handler (enabled unless given, mask bit 4). */
    @JvmStatic fun card(
        onClick: Function0<Unit>, modifier: Modifier?, border: Any?, elevation: Float, enabled: Boolean, shape: Any?,
        containerColor: Long, contentColor: Long, disabledColor: Long, colors: Any?, elevations: Any?, interactionSource: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val on = defaults and 16 != 0 || enabled
        val m = (modifier ?: Modifier).layoutElement("card", shape, border).clickable(enabled = on, onClick = onClick)
        emitNodeWith(composer, "Card", m) { composeSlot(content, composer) }
    }
}

/** The alignment lambda of Arrangement.spacedBy under more of its names (tag 19): views of a9, which does the work. */
class SpacingAlignment(tag: Byte) : a9(tag)
class ArrangementAlignLambda(tag: Byte) : a9(tag)

/** LayoutNode's constructor, as createNode takes it. */
object NodeConstructors {
    @JvmField val LAYOUT_NODE = LayoutNodes.CONSTRUCTOR
    @JvmField val layoutNode: NodeConstructor = ScopeSupervisor.nodeConstructor
}

/** The key-hash step of a node's update (see ComposeNodeUpdater.setKeyHash). */
object KeyHashUpdater {
    @JvmStatic fun update(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) =
        ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)

    @JvmStatic fun apply(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) =
        ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
}

/** FontWeight under the name TextWeight: a weight from 100 to 900, by the names the code reads. */
class TextWeight(@JvmField val weight: Int) {
    override fun equals(other: Any?) = other is TextWeight && other.weight == weight
    override fun hashCode() = weight
    override fun toString() = "TextWeight($weight)"

    companion object {
        @JvmField val Normal = TextWeight(400)
        @JvmField val MEDIUM = TextWeight(500)
        @JvmField val SEMI_BOLD = TextWeight(600)
        @JvmField val semiBold = SEMI_BOLD
        @JvmField val Heading = SEMI_BOLD
        @JvmField val Bold = TextWeight(700)
        @JvmField val bold = Bold
    }
}

/** Modifier.background(color, shape) under the names the playlist cards call it by. */
object BackgroundModifiers {
    @JvmStatic fun backgroundWithColor(modifier: Modifier, color: Long, shape: Any?): Modifier2 = AppHelpers3.backgroundColor(modifier, color, shape)
    @JvmStatic fun fill(modifier: Modifier, color: Long, shape: Any?): Modifier2 = AppHelpers3.backgroundColor(modifier, color, shape)
    @JvmStatic fun background(modifier: Modifier, brush: Any?, shape: Any?, defaults: Int): Modifier2 = AppHelpers3.backgroundBrush(modifier, brush, shape, defaults)
    /** With a brush and no shape (the playlist sheet's card). */
    @JvmStatic fun background(modifier: Modifier, brush: Any?, enabled: Boolean): Modifier2 = AppHelpers3.backgroundBrush(modifier, brush, null, 0)
}

/** Modifier.aspectRatio. */
object AspectRatioModifiers {
    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float): Modifier2 = CoroutineActiveCheck.aspectRatio(modifier, ratio)
}

/** CircularProgressIndicator without progress (see DrawUtils.circularIndicator). */
object CircularProgress {
    @JvmStatic fun show(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = DrawUtils.circularIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)

    @JvmStatic fun indicator(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = DrawUtils.circularIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}

/** CircularProgressIndicator without progress under the name the image picker's loading row calls it by. */
object KnownOpAccess {
    @JvmStatic fun progress(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = DrawUtils.circularIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}
