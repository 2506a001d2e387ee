/*
 * Holds two required strings, a title and a reason, as one serializable value.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer, and decoding fails if either field is missing,
 * since neither has a default.
 */
@Serializable
public data class ImportJobUnresolvedItemDto(
    val title: String,
    val reason: String,
)
