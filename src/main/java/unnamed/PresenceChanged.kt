package unnamed

/** A friend came online or went offline. */
class PresenceChanged(
    @JvmField val userId: String,
    @JvmField val isOnline: Boolean,
) : SocialRealtimeEvent()
