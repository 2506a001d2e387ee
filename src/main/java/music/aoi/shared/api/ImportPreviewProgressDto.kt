/*
 * Holds one serializable progress snapshot for an import preview: a required step and message,
 * plus optional provider, title, track and batch counts and elapsed milliseconds.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from decoded input, so only step and message are
 * required; counters then start at zero and unknown values at null.
 */
@Serializable
data class ImportPreviewProgressDto(
    val step: String,
    val message: String,
    val sourceProvider: String? = null,
    val preferredProvider: String? = null,
    val sourceTitle: String? = null,
    val totalTracks: Int? = null,
    val processedTracks: Int = 0,
    val totalBatches: Int? = null,
    val completedBatches: Int = 0,
    val currentBatch: Int? = null,
    val currentBatchTrackStart: Int? = null,
    val currentBatchTrackEnd: Int? = null,
    val elapsedMs: Long = 0
)
