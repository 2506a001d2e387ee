// Stands in for the Compose runtime's Flow.collectAsState and Material 3's Button under the holder
// name MusicHelpers calls them by: thin views onto FlowStates.collect and Buttons.filledButton.
package unnamed

import androidx.compose.runtime.Composer

object ComposeWidgets {
    @JvmStatic fun <T> collectAsState(flow: Any?, initial: T, composer: Composer, changed: Int): wm4<T> =
        FlowStates.collect(flow, initial, composer, changed)

    /** Button (onClick, modifier, enabled, shape, colors, contentPadding, content). */
    @JvmStatic fun Button(
        onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Buttons.filledButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)
}
