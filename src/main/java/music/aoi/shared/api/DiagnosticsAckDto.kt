/*
 * Serializable acknowledgement whose single ok flag defaults to true when the field is omitted.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class DiagnosticsAckDto(
    val ok: Boolean = true,
)
