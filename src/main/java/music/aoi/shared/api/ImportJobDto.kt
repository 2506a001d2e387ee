/*
 * Holds one import job's state in serializable form: its source, its target playlist, timestamps,
 * status, and an optional result summary or error message.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Properties with default values may be absent from decoded input, which leaves them null or sets
 * trackOrder to "newest_first".
 */
@Serializable
data class ImportJobDto(
    val id: String,
    val sourceProvider: String,
    val sourceKind: String,
    val sourceId: String? = null,
    val sourceUrl: String,
    val targetPlaylistId: String? = null,
    val targetPlaylistTitle: String? = null,
    val trackOrder: String = "newest_first",
    val status: String,
    val requestedAt: String,
    val startedAt: String? = null,
    val finishedAt: String? = null,
    val createdPlaylistId: String? = null,
    val resultSummary: ImportJobResultSummaryDto? = null,
    val errorMessage: String? = null,
)
