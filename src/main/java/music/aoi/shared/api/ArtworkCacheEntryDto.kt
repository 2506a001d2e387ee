/*
 * One serializable artwork cache entry, where isrc and artworkUrl decode as null when absent.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ArtworkCacheEntryDto(
    val isrc: String? = null,
    val artist: String,
    val title: String,
    val artworkUrl: String? = null,
)
