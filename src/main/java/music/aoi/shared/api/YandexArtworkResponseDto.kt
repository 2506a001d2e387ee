/*
 * Serializable artwork lookup result where only ok is required; provider, artworkUrl and cached
 * default to null when absent.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class YandexArtworkResponseDto(
    val ok: Boolean,
    val provider: String? = null,
    val artworkUrl: String? = null,
    val cached: Boolean? = null,
)
