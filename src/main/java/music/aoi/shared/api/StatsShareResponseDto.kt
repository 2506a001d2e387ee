package music.aoi.shared.api

import kotlinx.serialization.Serializable

/** Answer to a stats share request: the link to the shared listening stats, when one was made. */
@Serializable
data class StatsShareResponseDto(
    val ok: Boolean = true,
    val shareUrl: String? = null,
)
