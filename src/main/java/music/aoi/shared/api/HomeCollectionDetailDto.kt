/*
 * Describes one home collection and its tracks as a serializable data value.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Subtitle, cover and tracks may be absent when decoding, and tracks then default to empty.
 */
@Serializable
data class HomeCollectionDetailDto(
    val id: String,
    val kind: String,
    val title: String,
    val subtitle: String? = null,
    val coverUrl: String? = null,
    val tracks: List<HomeCollectionTrackDto> = emptyList(),
)
