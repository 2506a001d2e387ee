package unnamed

/** Someone accepted the user's listen-together invite. */
class InviteAccepted(
    @JvmField val inviteId: String,
    @JvmField val inviteeUserId: String,
    @JvmField val inviteeName: String,
) : SocialRealtimeEvent()
