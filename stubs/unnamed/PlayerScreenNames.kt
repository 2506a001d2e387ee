// Stands in for Compose pieces the player screen (PlayerScreens) reads under short names: the
// shared-element transition scope local nothing provides (xg5.a, zg5), the window's width class
// local (lu, ku.b: compact unless provided), the icon button with a badge slot (k45.d, its default
// slot value sn1 / m76.t), BoxWithConstraints (w18.a, PlayerScreenBoxes) and a long state read by h()
// (LongCell).
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

/** The player artwork's shared-element scope; nothing provides one, so the local gives null. */
class zg5

object xg5 {
    @JvmField val a = AppLogTag(androidx.compose.runtime.staticCompositionLocalOf<Any?> { null })
}

/** The window's width class, compact, medium or expanded. */
enum class lu { Compact, Medium, Expanded }

/** The default of an icon button's badge slot (k45.d's sixth argument, passed only as its default). */
class sn1

/** The icon button with a badge slot: the icon with its description (its name without one), a tap runs onClick while enabled. */
object PlayerIconButtons {
    @JvmStatic fun iconButton(icon: Any?, description: String?, onClick: Function0<*>, enabled: Boolean, composer: Composer) =
        emitNodeWith(composer, "IconButton", Modifier.clickable(enabled = enabled) { onClick.invoke() }) {
            androidx.compose.ui.node.emitLeaf(composer, "Icon", Modifier.layoutElement("icon", icon), description?.ifEmpty { null } ?: (icon as? LabelStyle)?.name)
        }

    /** BoxWithConstraints(modifier, alignment, content): the content in one Box node, given the box's scope (the screen's size). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun boxWithConstraints(modifier: Modifier?, content: Any?, composer: Composer) =
        emitNodeWith(composer, "Box", modifier ?: Modifier) {
            ContentCalls.invoke(content, BoxConstraintsScope.of(composer), composer, 0)
        }
}

/** A long snapshot state read by h() (the player's cached and marker positions). */
class LongCell(initial: Long) : androidx.compose.runtime.MutableLongState by androidx.compose.runtime.mutableLongStateOf(initial) {
    fun h(): Long = longValue
    fun i(value: Long) {
        longValue = value
    }
}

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
