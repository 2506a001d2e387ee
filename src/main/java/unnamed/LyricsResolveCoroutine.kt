/*
 * Resolves lyrics for one track and pushes the resulting state into a producer channel. Sources
 * are tried in a fixed order: the shared in-memory cache, then the offline store, then a resolve
 * already running for the same cache key, and finally a fetch on the IO dispatcher. The cache key
 * is built from the request, the duration and the preferred source. The shared maps on
 * LyricsResolver (cache, pendingIds and inFlight) coordinate concurrent resolves of the same key.
 * Each normal exit sends a state and closes the channel, while cancellation is rethrown.
 */
package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import music.aoi.shared.api.BackendApi
import unnamed.LyricsState.ErrorResult

internal class LyricsResolveCoroutine(
    private val request: TrackInfo2,
    private val durationMs: Long,
    private val preferredSource: LoadOptions,
    private val cache: LyricsResolver,
    private val backendApi: BackendApi,
) {
    suspend operator fun invoke(scope: ProducerScope<LyricsState>) {
        val startTime = System.currentTimeMillis()
        val track = LyricsResolveSteps.trackLabel(request)
        val cacheKey = LyricsResolveSteps.buildCacheKey(request, durationMs, preferredSource)
        val cached = LyricsResolver.cache.get(cacheKey)
        // Membership in pendingIds means this key has already gone through a Recheck, so a cached
        // ErrorResult for it is trusted.
        val isLoaded = LyricsResolver.pendingIds.contains(cacheKey)

        // LoadedState -> UseCached, ErrorResult -> UseCached once rechecked, LyricsError -> Recheck, else -> Load
        val action = when {
            cached is LyricsLoadedState -> CacheLookupState.UseCached
            cached is ErrorResult -> if (isLoaded) CacheLookupState.UseCached else CacheLookupState.Recheck
            cached is LyricsErrorState -> CacheLookupState.Recheck
            else -> CacheLookupState.Load
        }

        when (action) {
            CacheLookupState.UseCached -> {
                val loaded = cached as? LyricsLoadedState
                val entry = loaded?.lyrics
                // A loaded entry that is stale for the current duration is evicted, and control
                // falls through to the offline and fetch steps instead of returning.
                if (cached != null && entry != null && LyricsResolveSteps.isStale(entry, durationMs)) {
                    LyricsResolveSteps.log("resolve_cache_stale_sped_up track=$track durationMs=$durationMs")
                    LyricsResolver.cache.entries.remove(cacheKey)
                } else if (cached != null) {
                    val description = LyricsResolveSteps.describeState(cached)
                    val elapsed = System.currentTimeMillis() - startTime
                    LyricsResolveSteps.log("resolve_cache_hit track=$track state=$description elapsedMs=$elapsed")
                    scope.trySend(cached)
                    scope.close()
                    return
                }
            }
            CacheLookupState.Recheck -> {
                LyricsResolveSteps.log(
                    "resolve_cache_recheck track=$track state=${if (cached != null) LyricsResolveSteps.describeState(cached) else null}"
                )
                // Recording the key lets a later ErrorResult for it be used directly. Dropping the
                // cache entry and cancelling any in-flight deferred forces a fresh resolve.
                LyricsResolver.pendingIds.add(cacheKey)
                LyricsResolver.cache.entries.remove(cacheKey)
                LyricsResolver.inFlight.remove(cacheKey)?.cancel()
            }
            else -> {}
        }

        // Lyrics stored offline for this track
        try {
            val context: Context? = AppHelpers.appContext
            // Without an app context the offline store is skipped entirely.
            if (context != null) {
                val store = OfflineLyricsStore(context)
                val entry = store.load(request.id)
                if (entry != null &&
                    LyricsResolveSteps.sourceMatches(entry.source, preferredSource) &&
                    !LyricsResolveSteps.isStale(entry, durationMs)
                ) {
                    // An offline entry is usable if it is instrumental or has lyrics. A fresh,
                    // matching entry with neither is deleted from disk below.
                    if (entry.instrumental || LyricsResolveSteps.hasLyrics(entry)) {
                        val loaded = LyricsLoadedState(entry)
                        LyricsResolver.cache.put(cacheKey, loaded)
                        LyricsResolveSteps.log(
                            "resolve_offline_cache_hit track=$track source=${entry.source} preferred=${preferredSource.label} elapsedMs=" +
                                (System.currentTimeMillis() - startTime)
                        )
                        scope.trySend(loaded)
                        scope.close()
                        return
                    }
                    LyricsResolveSteps.log("resolve_offline_cache_empty track=$track source=${entry.source}")
                    val id = request.id
                    try {
                        val directory = store.directory.value as File
                        // The file is located by the hex form of request.id.hashCode() plus the
                        // ".lrcenc" suffix, and any failure to delete it is ignored.
                        val name = MusicUiUtils.toHexString(id.hashCode()) + ".lrcenc"
                        File(directory, name).delete()
                    } catch (_: Throwable) {
                    }
                }
                // This is reached by any entry that did not return above. Fresh entries, whether
                // from the wrong source or empty, are only logged, while stale ones are deleted.
                if (entry != null) {
                    if (!LyricsResolveSteps.isStale(entry, durationMs)) {
                        LyricsResolveSteps.log(
                            "resolve_offline_cache_skip track=$track source=${entry.source} preferred=${preferredSource.label}"
                        )
                    } else {
                        LyricsResolveSteps.log("resolve_offline_cache_stale_sped_up track=$track durationMs=$durationMs")
                        val id = request.id
                        try {
                            val directory = store.directory.value as File
                            val name = MusicUiUtils.toHexString(id.hashCode()) + ".lrcenc"
                            File(directory, name).delete()
                        } catch (_: Throwable) {
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation from being swallowed by the generic handler. Other
            // offline failures are only logged, and resolution continues.
            throw e
        } catch (e: Throwable) {
            LogUtils.logPrefixed("resolve_offline_cache_failed: ", e.message, "Lyrics")
        }

        // Join a resolve already in flight for the same key, at most twice
        val deferred = CompletableDeferred<ResolvedLyrics>()
        var attempt = 0
        while (true) {
            // putIfAbsent returns null when this deferred was registered, which ends the loop.
            // Otherwise the returned owner's deferred is awaited.
            val existing = LyricsResolver.inFlight.putIfAbsent(cacheKey, deferred) ?: break
            attempt++
            LyricsResolveSteps.log(
                "resolve_join_inflight track=$track attempt=$attempt elapsedMs=" +
                    (System.currentTimeMillis() - startTime)
            )
            // This waits at most 28000 ms (28 s) for the owner's result.
            when (val result = LyricsResolveSteps.awaitWithTimeout(existing, 28000L)) {
                is JoinCompleted -> {
                    val state = (result.value as ResolvedLyrics).state
                    scope.trySend(state)
                    scope.close()
                    return
                }
                JoinTimedOut -> {
                    LyricsResolveSteps.log(
                        "resolve_join_timeout track=$track elapsedMs=" + (System.currentTimeMillis() - startTime)
                    )
                    val current = LyricsResolver.cache.get(cacheKey)
                    // If the cache is still empty after the timeout, a fixed ErrorResult message
                    // is sent instead.
                    val state = current
                        ?: ErrorResult("\u0422\u0435\u043a\u0441\u0442 \u0434\u043b\u044f \u044d\u0442\u043e\u0433\u043e \u0442\u0440\u0435\u043a\u0430 \u043f\u043e\u043a\u0430 \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d.")
                    scope.trySend(state)
                    scope.close()
                    return
                }
                JoinOwnerCancelled -> {
                    LyricsResolveSteps.log("resolve_join_owner_cancelled track=$track attempt=$attempt")
                    // The two-argument remove clears the slot only if it still holds that
                    // cancelled deferred, so a newer owner's registration survives.
                    LyricsResolver.inFlight.remove(cacheKey, existing)
                }
            }
            // After two cancelled owners the loop stops and this call fetches on its own, even if
            // another deferred still occupies the slot.
            if (attempt >= 2) break
        }

        try {
            withContext(Dispatchers.IO) {
                // The fetch block receives the channel scope and the cache key, so it can send
                // states and fill the cache itself.
                LyricsFetchBlock(
                    cache, request, durationMs, backendApi, track, cacheKey, startTime, preferredSource, scope
                )(this)
            }
            // If no result has been published to joiners yet, the state is taken from whatever the
            // fetch left in the cache.
            if (!deferred.isCompleted) {
                val stateCache = LyricsResolver.cache
                val state = stateCache.get(cacheKey)
                    ?: ErrorResult("\u0422\u0435\u043a\u0441\u0442 \u0434\u043b\u044f \u044d\u0442\u043e\u0433\u043e \u0442\u0440\u0435\u043a\u0430 \u043f\u043e\u043a\u0430 \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d.")
                // The cache is re-read so that an existing entry is never overwritten. Only the
                // fallback error is stored, and it expires after 45000 ms (45 s), so the track is
                // retried later.
                if (stateCache.get(cacheKey) == null) {
                    stateCache.putWithTtl(cacheKey, state, 45000L)
                }
                scope.trySend(state)
                deferred.complete(ResolvedLyrics(state))
            }
        } catch (e: CancellationException) {
            // Completing exceptionally releases any joiners with the cancellation before it
            // propagates.
            deferred.completeExceptionally(e)
            throw e
        } catch (e: Throwable) {
            val errorName = e::class.simpleName
            val message = e.message
            AppLogger.i("Lyrics", "resolve_failed track=$track err=$errorName: ${message ?: "unknown"}")
            val error = LyricsErrorState
            // A cached LyricsErrorState maps to Recheck on the next call, so a failed resolve is
            // retried rather than served.
            LyricsResolver.cache.put(cacheKey, error)
            scope.trySend(error)
            if (!deferred.isCompleted) {
                deferred.complete(ResolvedLyrics(error))
            }
        } finally {
            // The two-argument remove clears only this call's own registration, leaving a slot
            // taken by another resolve intact.
            LyricsResolver.inFlight.remove(cacheKey, deferred)
        }
        scope.close()
    }
}
