package unnamed

/** Someone declined the user's listen-together invite. */
class InviteDeclined(
    @JvmField val inviteId: String,
    @JvmField val inviteeUserId: String,
    @JvmField val inviteeName: String,
) : SocialRealtimeEvent()
