package unnamed

import kotlinx.serialization.Serializable

/** A track the user turned down, as the disliked-tracks list (disliked_tracks_json) stores it. */
@Serializable
data class MemberItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val artist: String,
    @JvmField val thumb: String? = null,
    @JvmField val genre: String? = null,
)
