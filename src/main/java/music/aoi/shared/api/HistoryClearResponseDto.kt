/*
 * Serializable pair of a success flag and a cleared-entry count; a missing count decodes as 0.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class HistoryClearResponseDto(
    val ok: Boolean,
    val cleared: Int = 0,
)
