// Stands in for Compose Foundation's press interactions (not served for Android) under the names
// StatusNotifier, a clickable node's launched emit, gives them: the node (StatusOwner: its
// interaction source, events), the press (StatusItemBase), its release (StatusItem) and its cancel
// (StatusItemAlt).
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

interface StatusOwner {
    val events: MutableInteractionSource?
}

typealias StatusItemBase = PressInteraction.Press
typealias StatusItem = PressInteraction.Release
typealias StatusItemAlt = PressInteraction.Cancel
