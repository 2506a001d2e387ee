/*
 * Serializable mutation result; replacement and error decode as null when missing from the
 * payload.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class TrackVersionMutationResponseDto(
    val ok: Boolean,
    val replacement: TrackVersionReplacementDto? = null,
    val error: String? = null
)
