/*
 * Serializable body for unliking a track; every field is optional and decodes as null when absent.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class UnlikeTrackRequestDto(
    val trackId: String? = null,
    val provider: String? = null,
    val providerId: String? = null,
    val isrc: String? = null,
    val skipIsrcSweep: Boolean? = null,
)
