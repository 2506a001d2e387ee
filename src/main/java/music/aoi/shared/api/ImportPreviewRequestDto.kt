/*
 * Holds an import preview request in which only sourceUrl is required, so an input that omits the
 * other fields still decodes.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * When a field is missing from the input, it decodes to its declared default: null, "newest_first"
 * or an empty track list.
 */
@Serializable
data class ImportPreviewRequestDto(
    val sourceUrl: String,
    val targetPlaylistId: String? = null,
    val preferredProvider: String? = null,
    val trackOrder: String = "newest_first",
    val forceRefetch: String? = null,
    val sourceTitle: String? = null,
    val sourceTracks: List<FileImportTrackDto> = emptyList(),
    val sourceDeclaredTrackCount: Int? = null
)
