package music.aoi.shared.settings

object SettingsSyncPolicy {
    /**
     * Remote settings apply when [forceRefresh] is set or [isRemoteSyncLocked] is not.
     */
    fun shouldApplyRemoteSettings(
        isRemoteSyncLocked: Boolean,
        forceRefresh: Boolean = false,
    ): Boolean {
        // forceRefresh overrides the lock.
        if (forceRefresh) return true
        return !isRemoteSyncLocked
    }

    fun shouldClampPremiumSettingsFromLocalPlan(hasLocalPlan: Boolean): Boolean {
        return hasLocalPlan
    }

    /**
     * Always false, so the free-tier audio quality clamp is never persisted.
     */
    fun shouldPersistFreeTierAudioQualityClamp(): Boolean {
        return false
    }
}
