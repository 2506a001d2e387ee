/*
 * Serializable reply carrying an ok flag, an optional uploaded track and optional error text.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * All fields have defaults, so absent keys decode as ok true with nulls.
 */
@Serializable
data class UserUploadedTrackDetailResponseDto(
    val ok: Boolean = true,
    val track: UserUploadedTrackDto? = null,
    val error: String? = null
)
