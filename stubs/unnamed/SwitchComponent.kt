// Stands in for Material 3's Switch (not served for Android) under the name the lyrics appearance
// calls it by (PaywallScreenContent): Switch(checked, onCheckedChange, modifier, enabled, colors),
// handed on to the Switch stand-in of androidx/compose/material3.
package unnamed

import androidx.compose.runtime.Composable

object SwitchComponent {
    @JvmStatic
    @Composable
    fun Switch(checked: Boolean, onCheckedChange: Function1<Any?, Any?>?, modifier: Any? = null, enabled: Boolean = true, colors: Any? = null) =
        androidx.compose.material3.Switch(checked, onCheckedChange?.let { f -> { v: Boolean -> f(v); Unit } },
            (modifier as androidx.compose.ui.Modifier?) ?: androidx.compose.ui.Modifier, enabled)
}
