package unnamed

/**
 * A listen-together invite the user received (over the social websocket, a push or a link): the
 * session to join and its host, and what they listen to (contextType, contextTitle, track count).
 */
data class PlaylistUpdate(
    @JvmField val inviteId: String,
    @JvmField val sessionCode: String,
    @JvmField val hostUserId: String,
    @JvmField val hostName: String,
    @JvmField val hostAvatarUrl: String?,
    @JvmField val contextType: String,
    @JvmField val contextTitle: String,
    @JvmField val contextTrackCount: Int?,
) : SocialRealtimeEvent(), SocialSocketEvent.InviteReceived
