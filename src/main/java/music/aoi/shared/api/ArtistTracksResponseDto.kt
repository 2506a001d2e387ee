/*
 * Serializable paged list of SearchItem entries with an optional artist item; every field has a
 * default, so missing JSON keys still decode.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ArtistTracksResponseDto(
    val ok: Boolean = true,
    val artist: SearchItem? = null,
    val items: List<SearchItem> = emptyList(),
    val total: Int = 0,
    val offset: Int = 0,
    val limit: Int = 30,
    val hasMore: Boolean = false,
)
