/*
 * Serializable wrapper for a list of cache keys; keys has no default, so the JSON must include it.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ArtworkCacheBatchRequestDto(
    val keys: List<ArtworkCacheKeyDto>,
)
