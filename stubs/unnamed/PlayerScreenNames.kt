// Stands in for more Compose names (not served for Android) under the short names the lowered
// player screens keep for them: he1.h LocalDensity (the stand-in's local, as v12), he1.t the local bj3's ts7 comes from, lv6.a
// animateColorAsState, mr0.n
// currentCompositeKeyHash (mr0.p the menu icon), qu0.h basicMarquee (yn0 its spacing), and q32.w / v32.w the empty persistent list and set of
// kotlinx.collections.immutable. Animations reach their target at once, as in
// androidx.compose.animation.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.layoutElement

object he1 {
    @JvmField val h = v12(AppLogTag(androidx.compose.ui.platform.LocalDensity))
    /** The local a layout step's node reads what it records (ts7) from; none is provided by default. */
    @JvmField val t = androidx.compose.runtime.staticCompositionLocalOf<ts7?> { null }
}

object lv6 {
    /** animateColorAsState(targetValue): a state of the boxed colour (h81) that takes the target on every composition. */
    @JvmStatic fun a(
        targetValue: Long, animationSpec: Any?, label: String?, composer: Composer, changed: Int, defaults: Int,
    ): r27<h81> {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = wm4.of(h81(targetValue))
            composer.updateRememberedValue(state)
        }
        @Suppress("UNCHECKED_CAST")
        val colorState = state as wm4<h81>
        if (colorState.value.a != targetValue) colorState.value = h81(targetValue)
        return colorState
    }
}

object mr0 {
    /** currentCompositeKeyHash: the hash of where the composer stands. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun n(composer: Composer): Long = composer.compositeKeyHashCode

    /** Material's Rounded.MoreVert icon, merged under this name (the section header's menu chip). */
    @JvmStatic fun p(): LabelStyle = NamedIcons.of("Rounded.MoreVert")
}

/**
 * Modifier.basicMarquee(iterations, repeatDelayMillis, initialDelayMillis, spacing, velocity) under
 * the short name the player's title uses: kept on the node as given (the text screen does not scroll).
 */
object qu0 {
    @JvmStatic fun h(modifier: androidx.compose.ui.Modifier, iterations: Int, repeatDelayMillis: Int, initialDelayMillis: Int, spacing: yn0, velocity: Float): Modifier2 =
        modifier.layoutElement("marquee", iterations, repeatDelayMillis, initialDelayMillis, spacing.a, velocity) as Modifier2
}

/** MarqueeSpacing of a fixed gap in dp (kind 0). */
class yn0(@JvmField val a: Float, @JvmField val kind: Byte)
