package unnamed

/** The user's plan changed (reason defaults to expired). */
class SubscriptionChanged(
    @JvmField val plan: String,
    @JvmField val previousPlan: String?,
    @JvmField val reason: String,
) : SocialRealtimeEvent()
