// Stands in for Compose Foundation's press interactions (not served for Android) under the names
// FlowCollectLambda emits them by: a press (CachedValue) and its release (FilledState).
package unnamed

import androidx.compose.foundation.interaction.PressInteraction

typealias CachedValue = PressInteraction.Press
typealias FilledState = PressInteraction.Release
