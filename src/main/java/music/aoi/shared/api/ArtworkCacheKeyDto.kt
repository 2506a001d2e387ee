/*
 * Serializable artwork cache key: optional ISRC, required artist and title.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * A missing isrc decodes as null; artist and title are required.
 */
@Serializable
data class ArtworkCacheKeyDto(
    val isrc: String? = null,
    val artist: String,
    val title: String,
)
