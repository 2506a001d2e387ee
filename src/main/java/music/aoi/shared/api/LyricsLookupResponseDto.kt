/*
 * Carries a lyrics lookup result, with plain, synced and translation text each optional.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts absent fields and ok stays false unless the
 * input sets it.
 */
@Serializable
data class LyricsLookupResponseDto(
    val ok: Boolean = false,
    val provider: String? = null,
    val providerId: String? = null,
    val plainLyrics: String? = null,
    val syncedLyrics: String? = null,
    val translationLyrics: String? = null,
    val rightToLeft: Boolean = false,
    val lyricsProvider: String? = null,
)
