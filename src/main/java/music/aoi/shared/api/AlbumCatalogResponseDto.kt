/*
 * Album plus its tracks; when omitted, tracks default empty, phase to "full", mergePending false.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class AlbumCatalogResponseDto(
    val ok: Boolean,
    val album: SearchItem,
    val tracks: List<SearchItem> = emptyList(),
    val phase: String = "full",
    val mergePending: Boolean = false,
)
