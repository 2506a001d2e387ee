// Stands in for the Compose runtime's ProduceStateScope (served) under the name PlaylistUiState:
// the state a produceState block sets (MultiModeCollector kind 0, an exit's dispose check).
package unnamed

typealias PlaylistUiState = androidx.compose.runtime.ProduceStateScope<Any?>
