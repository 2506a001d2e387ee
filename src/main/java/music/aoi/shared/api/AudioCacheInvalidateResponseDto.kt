package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Response for an audio cache invalidation request.
 */
@Serializable
data class AudioCacheInvalidateResponseDto(
    val ok: Boolean,
    val id: String? = null,
    val error: String? = null,
)
