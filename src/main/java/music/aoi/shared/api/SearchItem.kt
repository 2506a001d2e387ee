/*
 * Holds one search result as a serializable data class: a required id, type and title, plus
 * optional stream, provider, artwork, duration, platform and metadata details.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Every property after title has a default, so decoding accepts input that lacks those keys.
 */
@Serializable
data class SearchItem(
    val id: String,
    val type: String,
    val title: String,
    val subtitle: String? = null,
    val qualityLabel: String? = null,
    val explicit: Boolean = false,
    val streamId: String? = null,
    val provider: String? = null,
    val providerId: String? = null,
    val playable: Boolean = false,
    val artworkUrl: String? = null,
    val externalUrl: String? = null,
    val durationSeconds: Int? = null,
    val platforms: List<String> = emptyList(),
    val platformLinks: List<SearchPlatformLink> = emptyList(),
    val metadata: TrackMetadata? = null,
)
