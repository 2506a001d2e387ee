package unnamed

import java.util.concurrent.ConcurrentHashMap
import music.aoi.shared.api.SocialPlaylistDetailResponseDto
import music.aoi.shared.api.SocialProfileDto

/** A public playlist's detail as last loaded, with its owner's profile when known. */
data class CachedPlaylist(
    @JvmField val detail: SocialPlaylistDetailResponseDto,
    @JvmField val profile: SocialProfileDto?,
)

/**
 * Public playlists opened in this process, by playlist key, so returning to one shows its previous
 * content at once; and the list position each was left at, as (first index, offset).
 */
object SocialPlaylistCache {
    @JvmField
    val details = ConcurrentHashMap<String, CachedPlaylist>()

    @JvmField
    val scrollPositions = ConcurrentHashMap<String, Pair<Int, Int>>()

    /** Keeps [detail] and [profile] under [key]; a null key keeps nothing. */
    @JvmStatic
    fun put(key: String?, detail: SocialPlaylistDetailResponseDto, profile: SocialProfileDto?) {
        if (key == null) return
        details[key] = CachedPlaylist(detail, profile)
    }
}
