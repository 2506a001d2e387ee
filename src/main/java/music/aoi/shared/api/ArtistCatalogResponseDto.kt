/*
 * Carries one artist with its top tracks and albums, both empty when omitted.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ArtistCatalogResponseDto(
    val ok: Boolean,
    val artist: SearchItem,
    val topTracks: List<SearchItem> = emptyList(),
    val albums: List<SearchItem> = emptyList(),
)
