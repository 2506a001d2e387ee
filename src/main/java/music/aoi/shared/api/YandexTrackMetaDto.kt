/*
 * Holds a serializable track-metadata result: an ok flag, optional track details, provider fields
 * and an error message.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Only ok lacks a default, so decoding fails without it, while any other absent key becomes null.
 */
@Serializable
data class YandexTrackMetaDto(
    val ok: Boolean,
    val trackId: String? = null,
    val title: String? = null,
    val artistName: String? = null,
    val albumTitle: String? = null,
    val isrc: String? = null,
    val durationSeconds: Int? = null,
    val artworkUrl: String? = null,
    val provider: String? = null,
    val providerId: String? = null,
    val error: String? = null,
)
