/*
 * Serializable pair of a success flag and a deleted flag; a missing deleted field decodes as
 * false.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class HistoryDeleteResponseDto(
    val ok: Boolean,
    val deleted: Boolean = false,
)
