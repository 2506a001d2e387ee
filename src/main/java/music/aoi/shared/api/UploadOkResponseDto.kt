package music.aoi.shared.api

import kotlinx.serialization.Serializable

/** Plain acknowledgement of an upload mutation, such as deleting an uploaded track. */
@Serializable
data class UploadOkResponseDto(
    val ok: Boolean,
)
