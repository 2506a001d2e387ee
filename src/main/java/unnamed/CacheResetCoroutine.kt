package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block LaunchAction launches on the session manager: kind 0 (the sign-in screen's skip) is
 * resetCachesPrimary, any other kind resetCachesSecondary.
 */
class CacheResetCoroutine(
    private val manager: AuthSessionManager,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : CoroutineBody() {
    override suspend fun CoroutineScope.run() =
        if (kind.toInt() == 0) resetCachesPrimary(manager) else resetCachesSecondary(manager)
}

/**
 * Clears the session, starts a guest session and marks the first-run screens done (true).
 */
suspend fun resetCachesPrimary(manager: AuthSessionManager) {
    manager.clearSession()
    manager.resetState()
    manager.setAuthenticated(true)
}

/**
 * Clears the in-memory caches, then clears the session and cache and marks the first-run screens not done (false).
 */
suspend fun resetCachesSecondary(manager: AuthSessionManager) {
    // The in-memory caches are emptied before the session and cache are cleared: the pages, the
    // new-releases playlists and the album tracks kept for the session.
    SearchCache.entries.clear()
    NewReleasesCache.entries.clear()
    AlbumTrackCache.entries.clear()
    manager.clearSession()
    manager.clearCache()
    // The false flag is what sets this path apart from resetCachesPrimary: the app starts on the
    // sign-in screen again.
    manager.setAuthenticated(false)
}
