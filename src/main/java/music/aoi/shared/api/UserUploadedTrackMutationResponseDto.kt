/*
 * Serializable result of a user-uploaded track mutation; ok defaults to true, while track, error
 * and message default to null.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class UserUploadedTrackMutationResponseDto(
    val ok: Boolean = true,
    val track: UserUploadedTrackDto? = null,
    val error: String? = null,
    val message: String? = null,
)
