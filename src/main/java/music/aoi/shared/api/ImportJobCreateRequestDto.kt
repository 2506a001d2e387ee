/*
 * Describes a request to create an import job from a source URL, with optional source details,
 * track selections and a target playlist.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * When decoding, any missing key takes its default value, so only sourceUrl has to be present.
 */
@Serializable
public data class ImportJobCreateRequestDto(
    val sourceUrl: String,
    val sourceKind: String = "playlist",
    val sourceProvider: String? = null,
    val preferredProvider: String? = null,
    val sourceTitle: String? = null,
    val sourceTracks: List<FileImportTrackDto> = emptyList(),
    val selectedTracks: List<ImportSelectedTrackDto> = emptyList(),
    val targetPlaylistId: String? = null,
    val targetPlaylistTitle: String? = null,
    val trackOrder: String = "newest_first",
    val selectedTrackIds: List<String> = emptyList(),
)
