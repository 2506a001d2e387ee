/*
 * Serializable batch reply in which a missing entries field decodes as an empty list.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ArtworkCacheBatchResponseDto(
    val ok: Boolean,
    val entries: List<ArtworkCacheEntryDto> = emptyList(),
)
