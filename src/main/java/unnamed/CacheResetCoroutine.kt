package unnamed

/**
 * Clears the session, resets state and finishes the reset with flag true.
 */
suspend fun resetCachesPrimary(manager: AuthSessionManager) {
    manager.clearSession()
    manager.resetState()
    manager.finishReset(true)
}

/**
 * Clears the in-memory caches, then clears the session and cache and finishes the reset with flag false.
 */
suspend fun resetCachesSecondary(manager: AuthSessionManager) {
    // The in-memory caches are emptied before the session and cache are cleared.
    SharedCache.entries.clear()
    NewReleasesCache.primaryEntries.clear()
    NewReleasesCache.secondaryEntries.clear()
    manager.clearSession()
    manager.clearCache()
    // The false flag is what sets this path apart from resetCachesPrimary at finishReset.
    manager.finishReset(false)
}
