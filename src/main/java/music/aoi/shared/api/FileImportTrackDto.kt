package music.aoi.shared.api

import kotlinx.serialization.Serializable

/** A track entry from a file import; artist, artwork and duration are optional. */
@Serializable
data class FileImportTrackDto(
    val trackId: String,
    val title: String,
    val artistName: String? = null,
    val artworkUrl: String? = null,
    val durationSeconds: Int? = null,
)
