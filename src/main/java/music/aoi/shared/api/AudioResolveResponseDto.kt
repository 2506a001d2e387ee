/*
 * Holds the kotlinx-serializable result of resolving an audio item: a playable URL with quality,
 * format and provider details, or an error message.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from decoded input become null, except ok, which
 * becomes true.
 */
@Serializable
data class AudioResolveResponseDto(
    val ok: Boolean = true,
    val id: String? = null,
    val url: String? = null,
    val qualityLabel: String? = null,
    val sourceProvider: String? = null,
    val requestedQuality: String? = null,
    val resolvedQuality: String? = null,
    val container: String? = null,
    val codec: String? = null,
    val btsUpgrading: Boolean? = null,
    val scCensorshipStatus: String? = null,
    val scCensorshipConfidence: Float? = null,
    val error: String? = null
)
