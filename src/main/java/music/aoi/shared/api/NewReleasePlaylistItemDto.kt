/*
 * Serializable record for one track in a new-release playlist, pairing its release details with
 * the track's SearchItem.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from incoming JSON and still decode.
 */
@Serializable
data class NewReleasePlaylistItemDto(
    val index: Int,
    val releaseId: String,
    val releaseDate: String? = null,
    val releaseTitle: String,
    val artistName: String? = null,
    val coverUrl: String? = null,
    val track: SearchItem,
    val providers: List<String> = emptyList(),
    val platformsReady: Boolean = false,
)
