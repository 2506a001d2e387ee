// Stands in for the Compose runtime's provided composition locals under the names the home
// screen provides its mini player's by (AccountSettingsContent): ProviderEntry (a ProvidedValue),
// ListScopeLocals.scope (the animated visibility scope the bar is shown in), SpringLocals.spring
// (the player's open/close transition, a SpringState), and ListItemScope, the animated visibility
// scope under that name (the AnimatedVisibility stand-in, q73.c, hands its content one).
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf

interface ListItemScope : androidx.compose.animation.AnimatedVisibilityScope

class ProviderEntry(@JvmField val value: ProvidedValue<*>)

class ProvidedLocal<T>(@JvmField val local: ProvidableCompositionLocal<T?>) {
    fun withValue(value: T?): ProviderEntry = ProviderEntry(local provides value)
}

object ListScopeLocals {
    @JvmField val scope = ProvidedLocal<ListItemScope>(compositionLocalOf { null })
}

object SpringLocals {
    @JvmField val spring = ProvidedLocal<SpringState>(compositionLocalOf { null })
}
