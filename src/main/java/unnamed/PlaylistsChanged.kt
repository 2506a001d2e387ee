package unnamed

/** The user's playlists changed on another device: which one (if known) and how. */
class PlaylistsChanged(
    @JvmField val playlistId: String?,
    @JvmField val action: String?,
) : SocialRealtimeEvent()
