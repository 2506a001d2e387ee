/*
 * Serializable playlist request; each of its three fields may be omitted and then defaults to
 * null.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistMutationRequestDto(
    val title: String? = null,
    val coverUrl: String? = null,
    val isPublic: Boolean? = null,
)
