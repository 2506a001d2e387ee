package unnamed

/**
 * The notification settings a push is filtered by: pushes at all (security logins and updates
 * follow it), new-release pushes, and whether every update is announced, even for a version the
 * user already dismissed.
 */
data class PushPreferences(
    @JvmField val pushEnabled: Boolean,
    @JvmField val newReleaseEnabled: Boolean,
    @JvmField val alwaysNotifyUpdate: Boolean,
)
