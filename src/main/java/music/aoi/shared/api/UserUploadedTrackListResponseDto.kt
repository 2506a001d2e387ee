package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Missing fields decode as an empty list and zero counts and byte sizes.
 */
@Serializable
data class UserUploadedTrackListResponseDto(
    val ok: Boolean = true,
    val items: List<UserUploadedTrackDto> = emptyList(),
    val total: Int = 0,
    val usedBytes: Long = 0,
    val quotaBytes: Long = 0
)
