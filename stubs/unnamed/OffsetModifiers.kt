// Stands in for Compose Foundation's Modifier.offset (not served for Android) under the name the
// settings and library screens call it by: kept on the node as an element (the stand-in moves
// nothing on screen).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

object OffsetModifiers {
    /** Modifier.offset(x, y) with x left at its default (mask bit 0), 0 dp: the given value is y. */
    @JvmStatic fun offset(modifier: Modifier, y: Float, defaults: Int): Modifier2 = ModifierFactory.offset(modifier, 0f, y)

    /** Modifier.offset { offset }: the offset in pixels as the lambda gives it, read at layout time. */
    @JvmStatic fun offsetBy(modifier: Modifier, offset: Function1<*, *>): Modifier2 = modifier.layoutElement("offset", offset) as Modifier2
}
