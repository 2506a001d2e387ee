/*
 * Serializable new-releases playlist payload whose fields all have defaults, so JSON missing any
 * key still decodes.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class NewReleasesPlaylistDto(
    val ok: Boolean = true,
    val items: List<NewReleasePlaylistItemDto> = emptyList(),
    val building: Boolean = false,
    val readyReleases: Int = 0,
    val totalReleases: Int = 0,
)
