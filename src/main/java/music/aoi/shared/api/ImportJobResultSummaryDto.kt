/*
 * Serializable summary of an import job's outcome: track counts at each stage, a per-provider
 * count map, and the list of unresolved items.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that lacks a key yields null, zero or an empty
 * collection instead of failing.
 */
@Serializable
data class ImportJobResultSummaryDto(
    val sourceTitle: String? = null,
    val totalTracks: Int = 0,
    val selectedTracks: Int = 0,
    val processedTracks: Int = 0,
    val providerBreakdown: Map<String, Int> = emptyMap(),
    val importedTracks: Int = 0,
    val skippedTracks: Int = 0,
    val unresolvedTracks: Int = 0,
    val unresolvedItems: List<ImportJobUnresolvedItemDto> = emptyList(),
)
