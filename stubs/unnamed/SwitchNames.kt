// Stands in for Material 3's Switch in its lowered form (not served for Android) under the names yu5
// (its restart, kind 1) calls it by: ToggleControl.Toggle (checked, onCheckedChange, modifier,
// enabled, colors) is one node of the stand-in tree showing its state, which a tap turns over;
// ToggleColors its SwitchColors (kept as given; the stand-in tree draws no colours).
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.layoutElement

class ToggleColors

object ToggleControl {
    @JvmStatic fun Toggle(checked: Boolean, onCheckedChange: Function1<Any?, Any?>?, modifier: Modifier2?, enabled: Boolean, colors: ToggleColors?,
            composer: xm2, changed: Int, defaults: Int) {
        val c = composer.startRestartGroup(0x1f3a9b27)
        var m: androidx.compose.ui.Modifier = (modifier ?: androidx.compose.ui.Modifier).layoutElement("checked", checked)
        if (onCheckedChange != null) m = m.clickable(enabled = enabled) { onCheckedChange.invoke(!checked) }
        emitNode(c, "Switch", m, if (checked) "on" else "off") {}
        c.endRestartGroup()?.block = yu5(checked, onCheckedChange, modifier, enabled, colors, changed, defaults)
    }
}
