// Stands in for Kotlin stdlib members (served) under the holder names left-out screens call them by,
// each handing on to the stdlib: Intrinsics.areEqual (EqualityHelper, CommonUtil), CharSequence.trim
// and isBlank (StringsHelper), Int.coerceIn (RangeUtil), Float.roundToInt (UiUtil), a string
// template's key (KeyFormat), a failed require (ArgumentChecks); CommonUtil's tween and spring and
// UiUtil's clickable are Compose's (not served), handed on to their stand-ins (Objects2, ModifierFactory).
package unnamed

import androidx.compose.ui.Modifier
import kotlin.math.roundToInt

object EqualityHelper {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
}

object StringsHelper {
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

object RangeUtil {
    @JvmStatic fun coerceIn(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)
}

object UiUtil {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
    @JvmStatic fun clickable(m: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int) =
        ModifierFactory.clickable(m, enabled, onClickLabel, role, onClick, mask)
}

object KeyFormat {
    /** "$prefix$index", as a list row's key is built. */
    @JvmStatic fun withIndex(index: Int, prefix: String): String = prefix + index
}

object CommonUtil {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun tween(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing?, mask: Int) =
        Objects2.tween(durationMillis, delayMillis, easing, mask)
    @JvmStatic fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int) =
        Objects2.spring(dampingRatio, stiffness, visibilityThreshold, defaults)
}

object ArgumentChecks {
    /** require's failure: an IllegalArgumentException with the message. */
    @JvmStatic fun fail(message: String) = Requirements.argument(message)
}
