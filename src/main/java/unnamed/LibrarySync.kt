package unnamed

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap

/** When each tab's item was last refreshed (PlaylistCheck: a playlist is refreshed at most once a minute). */
object LibrarySync {
    private val refreshedAt = ConcurrentHashMap<String, Long>()

    /** Whether the item was refreshed within the last minute; if not, the refresh asked for now is noted. */
    fun isFresh(route: RouteNames, id: String): Boolean {
        val key = route.route + "/" + id
        val now = SystemClock.elapsedRealtime()
        val last = refreshedAt[key]
        if (last != null && now - last < 60_000L) return true
        refreshedAt[key] = now
        return false
    }
}
