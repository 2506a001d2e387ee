/*
 * Serializable request carrying one required track id; decoding fails when it is absent.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ListenTogetherReadyRequestDto(
    val trackId: String,
)
