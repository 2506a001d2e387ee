// Stands in for Compose UI's dialog window (not served for Android) as DispatchLambda3 kind 0 updates
// it: it keeps the dismiss request, properties and layout direction it is last given.
package unnamed

import androidx.compose.ui.window.DialogProperties

/** The dialog's layout direction, as the dialog window is handed it. */
typealias DialogState = LayoutDirection

class ComposeTrigger {
    @JvmField var onDismissRequest: () -> Unit = {}
    @JvmField var properties = DialogProperties()
    @JvmField var layoutDirection = LayoutDirection.Ltr

    fun updateParameters(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: DialogState) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.layoutDirection = layoutDirection
    }
}
