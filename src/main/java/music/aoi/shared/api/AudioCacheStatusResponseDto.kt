/*
 * Holds an audio cache status reply as a serializable data class, with byte progress, readiness
 * flags, quality, format and error details.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Each property has a default, so kotlinx.serialization treats each one as optional: a payload
 * holding only an id decodes with ok true, zero downloaded bytes and every flag false.
 */
@Serializable
data class AudioCacheStatusResponseDto(
    val ok: Boolean = true,
    val id: String? = null,
    val downloadedBytes: Long = 0L,
    val totalBytes: Long? = null,
    val complete: Boolean = false,
    val partialReady: Boolean = false,
    val moovReady: Boolean = false,
    val qualityLabel: String? = null,
    val sourceProvider: String? = null,
    val requestedQuality: String? = null,
    val resolvedQuality: String? = null,
    val container: String? = null,
    val codec: String? = null,
    val error: String? = null,
)
