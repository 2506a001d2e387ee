/*
 * Serializable reply to a cover upload; ok and coverUrl have no defaults, so both must be present.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class UploadCoverResponseDto(
    val ok: Boolean,
    val coverUrl: String,
)
