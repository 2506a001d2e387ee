/*
 * Genre option pairing a slug with a label, both required when decoded.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class StreamGenreOptionDto(
    val slug: String,
    val label: String,
)
