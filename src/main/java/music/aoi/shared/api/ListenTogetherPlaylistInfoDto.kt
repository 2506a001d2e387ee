/*
 * Serializable playlist summary needing only id and name; trackCount defaults to zero, while owner
 * and cover default to null.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ListenTogetherPlaylistInfoDto(
    val id: String,
    val name: String,
    val trackCount: Int = 0,
    val ownerName: String? = null,
    val coverUrl: String? = null,
)
