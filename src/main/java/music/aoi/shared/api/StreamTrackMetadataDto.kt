/*
 * Optional track metadata for kotlinx serialization; each field defaults to null, so a key missing
 * from the input decodes as null.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class StreamTrackMetadataDto(
    val year: Int? = null,
    val genres: List<String>? = null,
    val tempoBpm: Int? = null,
    val language: String? = null,
    val popularityScore: Int? = null,
)
