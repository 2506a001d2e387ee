/*
 * Holds a serializable import preview: track counts by outcome, a support flag with an optional
 * message, per-item entries, track lists grouped by category, and whether it came from a cache.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Only provider lacks a default, so decoding input that omits other keys yields zero counts, empty
 * lists, null text, supported true and fromCache false.
 */
@Serializable
data class ImportPreviewDto(
    val provider: String,
    val sourceTitle: String? = null,
    val totalTracks: Int = 0,
    val sourceDeclaredTrackCount: Int? = null,
    val unavailableSourceTracks: Int = 0,
    val importableTracks: Int = 0,
    val skippedTracks: Int = 0,
    val unresolvedTracks: Int = 0,
    val supported: Boolean = true,
    val message: String? = null,
    val items: List<ImportPreviewItemDto> = emptyList(),
    val addableTracks: List<ImportPreviewTrackDto> = emptyList(),
    val existingLibraryTracks: List<ImportPreviewTrackDto> = emptyList(),
    val yandexFallbackTracks: List<ImportPreviewTrackDto> = emptyList(),
    val youtubeFallbackTracks: List<ImportPreviewTrackDto> = emptyList(),
    val notAddableTracks: List<ImportPreviewTrackDto> = emptyList(),
    val fromCache: Boolean = false,
    val cacheAge: String? = null,
)
