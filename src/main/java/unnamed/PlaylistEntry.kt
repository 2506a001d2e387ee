package unnamed

/**
 * One playlist in the library list (from a PlaylistSummaryDto in TrackMatchingKt.kt, or the local
 * "downloaded" entry); positionX/positionY place its cover. Fields are read from Java directly.
 */
@kotlinx.serialization.Serializable
data class PlaylistEntry @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val isPublic: Boolean = false,
    @JvmField val system: Boolean = false,
    @JvmField val trackCount: Int = 0,
    @JvmField val systemKey: String? = null,
    @JvmField val coverUrl: String? = null,
    @JvmField val coverIsCustom: Boolean = false,
    @JvmField val shareUrl: String? = null,
    @JvmField val positionX: Float = 0f,
    @JvmField val positionY: Float = 0f,
    /** The server's last change of the playlist (its updatedAt); null for a local entry. */
    @JvmField val revision: String? = null,
) {
    /** The track count under the name the playlist card's count badge reads it by. */
    @JvmField val position: Int = trackCount

    /** The title under the name a track tap reads it by (the queue it starts is named after the playlist). */
    @JvmField val key: String = title

    /** The track count under the name ModeSwitchCollector mode 16 reads it by (ids to counts). */
    @JvmField val count: Int = trackCount

    /** The public flag under the name the playlist editor's load (LoadProfileAction) reads it by. */
    @JvmField val enabled: Boolean = isPublic

    /** The favourites playlist, as the first commit's library cards test it (FavoriteFilter.isPlayable; PlayFavoritesCoroutine takes the first). */
    val isPlayable: Boolean get() = isFavorites(this)
}

/** The same playlist under the name part of the code uses. */
typealias Playlist = PlaylistEntry

/** Favorites is the system playlist the server keys "favorites". */
fun isFavorites(playlist: PlaylistEntry): Boolean = playlist.systemKey == "favorites"

/** How InitialRefreshJob tells the library's system playlists (favorites and the like) from the user's own. */
object PlaylistRules {
    fun isSpecial(playlist: PlaylistEntry): Boolean = playlist.system
}
