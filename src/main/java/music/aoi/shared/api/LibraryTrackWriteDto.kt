/*
 * Describes one track as a kotlinx.serialization payload in which only title is required.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Decoding fills absent fields with defaults, null for most and false for explicit and playable;
 * default Json settings also leave default values out when encoding.
 */
@Serializable
data class LibraryTrackWriteDto(
    val id: String? = null,
    val provider: String? = null,
    val providerId: String? = null,
    val title: String,
    val subtitle: String? = null,
    val artistName: String? = null,
    val albumTitle: String? = null,
    val isrc: String? = null,
    val albumProviderId: String? = null,
    val streamId: String? = null,
    val qualityLabel: String? = null,
    val artworkUrl: String? = null,
    val externalUrl: String? = null,
    val explicit: Boolean = false,
    val playable: Boolean = false,
    val durationSeconds: Int? = null,
    val skipIsrcDedup: Boolean? = null,
)
