package music.aoi.shared.api

import kotlinx.serialization.Serializable

/** A listener in a listen-together session. */
@Serializable
data class ListenTogetherMemberDto(
    val userId: String,
    val handle: String? = null,
    val displayName: String? = null,
    val avatarUrl: String? = null,
    val joinedAt: String? = null,
)
