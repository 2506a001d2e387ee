/*
 * Serializable page of items plus a nextCursor; missing fields decode as an empty list and null.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class NewReleasesPageDto(
    val items: List<NewReleaseDto> = emptyList(),
    val nextCursor: String? = null,
)
