package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The play time counted over all tracks (ms), as PlayerListener takes a new track's listen baseline from it. */
class ListenTracker(@JvmField val playedMs: Long) {
    companion object {
        /** Records loader's listen in the history; one the backend refuses (no session) is logged, not thrown. */
        @JvmStatic
        fun record(scope: CoroutineScope, loader: PlatformInfoLoader): Job = scope.launch {
            try {
                loader.load()
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                android.util.Log.w("AoiPlayer", "listen_record_failed: " + e.message)
            }
        }
    }
}
