// Stands in for Material 3's SheetState as RenderLambda kind 1's toggle action holds it (the panel
// it closes): whether the panel shows, and hide, which closes it.
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class PanelState(initiallyVisible: Boolean = true) {
    var isVisible by mutableStateOf(initiallyVisible)
        private set

    suspend fun hide() {
        isVisible = false
    }
}
