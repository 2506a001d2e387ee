/*
 * Serializable snapshot of an import preview session; progress is required, while start, finish,
 * error and preview default to null when absent from decoded input.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ImportPreviewSessionDto(
    val id: String,
    val status: String,
    val requestedAt: String,
    val startedAt: String? = null,
    val finishedAt: String? = null,
    val errorMessage: String? = null,
    val progress: ImportPreviewProgressDto,
    val preview: ImportPreviewDto? = null,
)
