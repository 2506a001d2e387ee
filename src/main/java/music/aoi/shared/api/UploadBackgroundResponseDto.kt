/*
 * Serializable reply to a background upload; ok and url have no defaults, so decoding requires
 * both.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class UploadBackgroundResponseDto(
    val ok: Boolean,
    val url: String,
)
