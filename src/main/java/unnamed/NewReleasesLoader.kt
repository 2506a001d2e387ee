/*
 * Fetches the global or personal new-releases playlist, caches it per source, and publishes the
 * filtered, mapped items, counters and loading/polling flags through the shared wm4 holders,
 * fetching again every two seconds while the backend reports it as building. resolveSources works
 * separately on a playback queue: it swaps in local audio URIs where the offline store has them
 * and posts only the changed positions to the controller's main handler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.NewReleaseDto
import music.aoi.shared.api.NewReleasesPlaylistDto

/**
 * Loads the new-releases playlist into UI state and keeps polling while the backend is still
 * building it. Also resolves playable sources for queue items.
 */
class NewReleasesLoader(
    private val tab:            ReleaseFilter,
    private val api:            BackendApi?,
    private val source:         String,
    private val releases:       List<NewReleaseDto>,
    private val summaries:      wm4<List<*>>,
    private val isLoading:      wm4<Boolean>,
    private val isPolling:      wm4<Boolean>,
    private val playlists:      wm4<Int>,
    private val totalReleases:  wm4<Int>,
    private val feed:           NewReleasesFeed,
) {
    /**
     * Replaces pending offline and remote sources of [queue] with local ones where available and
     * hands the indices whose source changed to [controller].
     */
    suspend fun resolveSources(
        scope: CoroutineScope,
        queue: List<QueueEntry>,
        controller: PlaybackController,
        repository: OfflineStore,
    ) {
        // map keeps the queue's order and size, so each index in resolvedQueue matches the same
        // index in queue for the comparison below.
        val resolvedQueue = queue.map { track ->
            val audioSource = track.audioSource
            val item = track.info
            when {
                audioSource.startsWith("file://") -> track
                // A pending offline entry is replaced only when the repository resolves a local
                // URI; otherwise it stays pending.
                audioSource.startsWith("aoi-offline-pending://") -> {
                    val trackId = item.id
                    val resolved = repository.resolveLocalUri(trackId)
                    if (resolved != null) track.copy(audioSource = resolved) else track
                }
                // For remote entries a cached URI wins; without one, the track is resolved only if
                // the repository reports it ready, else the remote source is kept.
                audioSource.startsWith("http") -> {
                    val trackId = item.id
                    val localUri = repository.getCachedAudioUri(trackId)
                    if (localUri == null) {
                        if (repository.isTrackReady(trackId)) {
                            val resolved = repository.resolveLocalUri(trackId)
                            if (resolved != null) track.copy(audioSource = resolved) else track
                        } else {
                            track
                        }
                    } else {
                        track.copy(audioSource = localUri)
                    }
                }
                else -> track
            }
        }

        // Example: a three-track queue where only the second source changed gives [1].
        val changedIndices = resolvedQueue.mapIndexedNotNull { index, resolved ->
            val original = queue.getOrNull(index)
            if (original != null && original.audioSource != resolved.audioSource) index else null
        }
        // Nothing is posted when no source changed, so an unchanged queue causes no update.
        if (changedIndices.isNotEmpty()) {
            controller.mainHandler.post(
                QueueSourceUpdate(controller, changedIndices, resolvedQueue, queue, scope, 0)
            )
        }
    }

    suspend fun loadReleases(scope: CoroutineScope) {
        // Any tab other than Tracks, or a missing api, clears the list and both flags without
        // fetching.
        if (tab != ReleaseFilter.Tracks || api == null) {
            summaries.value = emptyList<Any>()
            isLoading.value = false
            isPolling.value = false
            return
        }

        // The loading state and zeroed counters are shown only when nothing is displayed yet; an
        // existing list stays visible during a refresh.
        if (summaries.value.isEmpty()) {
            isLoading.value = true
            isPolling.value = false
            playlists.value = 0
            totalReleases.value = 0
        }

        val newReleasesCacheEntry = NewReleasesCache.entries[source]
        // A cached playlist younger than five minutes is kept as shown.
        if (!summaries.value.isEmpty() && newReleasesCacheEntry != null && !newReleasesCacheEntry.stale &&
            System.currentTimeMillis() - newReleasesCacheEntry.savedAt < 300_000L
        ) {
            isLoading.value = false
            isPolling.value = false
            return
        }

        // Polls again while the backend reports the playlist as still building.
        while (scope.isActive) {
            // Any exception is logged and turned into null, which ends the loop at the next check.
            val gateResult: NewReleasesPlaylistDto? = runCatching {
                when (feed) {
                    NewReleasesFeed.Global -> api!!.getGlobalNewReleasesPlaylist(30, 100)
                    NewReleasesFeed.Personal -> api!!.getPersonalNewReleasesPlaylist(100)
                }
            }.getOrElse { t ->
                LogUtils.logPrefixed("playlist_failed: ", t.message, "AoiNewReleases")
                null
            }

            if (gateResult == null) break

            // The cache is rewritten on every pass, so its savedAt reflects the latest response.
            NewReleasesCache.put(source, gateResult)
            val collectionsById = releases.associateBy { it.id }
            summaries.value = gateResult.items
                .filter { !ReleaseDates.isExcluded(it.releaseDate) }
                .map { ReleaseItemMapper.toItem(it, collectionsById[it.releaseId]) }
            playlists.value     = gateResult.readyReleases
            totalReleases.value = gateResult.totalReleases
            // Building with items sets polling only; building with no items sets loading only; a
            // finished playlist clears both.
            isPolling.value     = gateResult.building && !gateResult.items.isEmpty()
            isLoading.value     = gateResult.building && gateResult.items.isEmpty()
            if (!gateResult.building) break
            delay(2000L)
        }

        // Reached after an error, a finished build or an inactive scope, so the loading indicator
        // is always cleared.
        isLoading.value = false
        if (isPolling.value) isPolling.value = false
    }
}
