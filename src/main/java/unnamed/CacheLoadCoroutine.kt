/*
 * Clears any partial cache for the request, then runs the cache load block on the shared
 * dispatcher.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.CacheLoadCoroutine(store: PlaybackController, request: TrackInfo2, offset: Long, resultRef: Ref.ObjectRef<MediaResponse?>, path: String, size: Long, callback: ResultCallback6) {
    // Purging happens before the load, so stale partial data is gone first.
    store.purgePartialCache(request)
    CoroutineLauncher.withContext(DispatcherHolder.dispatcher, CacheLoadBlock(store, request, offset, resultRef, path, size, callback, null))
}
