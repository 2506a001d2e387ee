/*
 * Holds one source track's import preview: its matching state, an optional reason, the chosen
 * match and the candidate variants.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from serialized input; the others are required.
 */
@Serializable
data class ImportPreviewItemDto(
    val sourceTrackId: String,
    val sourceProvider: String,
    val sourceTitle: String,
    val sourceArtistName: String? = null,
    val sourceDurationSeconds: Int? = null,
    val sourceIsrc: String? = null,
    val state: String,
    val reason: String? = null,
    val selectedTrackId: String? = null,
    val selectedProvider: String? = null,
    val variants: List<ImportPreviewVariantDto> = emptyList(),
    val lastMatchAttemptAt: String? = null,
)
