/*
 * Builds a playlist's playback queue in stages, so playback can start from the tracks already
 * known while the rest load. If there is a queue seed and more than one known track, run first
 * queues those tracks as "expand_quick". Then, when fewer tracks are known than trackCount, it
 * pages tracks from the repository, optionally feeding pages to PageExpansionCollector as they
 * arrive. It may also fall back to the stored playlist before it queues the longest list it found.
 * Every queueing pass goes through loadExpandedTracks, which normalizes tracks off the main thread
 * and drops its result when playGeneration no longer equals the token.
 */
package unnamed

import androidx.compose.runtime.MutableState as StateHolder // the generation is a snapshot state; the class StateHolder is another thing
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import music.aoi.shared.api.BackendApi
import music.aoi.shared.ui.PlaylistTrackListVirtualization

class PlaylistTrackLoader(
    private val tracks: List<TrackItem>,
    private val queueSeed: QueueEntry?,
    private val trackCount: Int,
    private val expandProgressively: Boolean,
    private val repository: LibraryStore,
    private val playlistId: String,
    private val startIndex: Int,
    private val fullQueue: Boolean,
    private val token: Int,
    private val playbackController: PlaybackController,
    private val backendApi: BackendApi,
    private val trackTransform: Function1<Any?, Any?>,
    private val playGeneration: StateHolder<Int>,
    private val playbackUi: PlaybackUiState,
    private val sourceId: String,
    private val forceRefresh: Boolean,
    private val markLoading: Function0<Unit>
) {
    suspend fun run() {
        var displayTracks: List<TrackItem> = tracks
        // Start playback right away with the tracks already known
        if (queueSeed != null && displayTracks.size > 1) {
            loadExpandedTracks(
                token,
                playlistId,
                trackCount,
                playbackController,
                backendApi,
                trackTransform,
                playGeneration,
                playbackUi,
                startIndex,
                queueSeed,
                sourceId,
                forceRefresh,
                markLoading,
                displayTracks,
                "expand_quick"
            )
        }
        // A trackCount of zero or less skips loading entirely, and the final pass then queues only
        // the given tracks.
        if (trackCount > 0 && displayTracks.size < trackCount) {
            val useCache = PlaylistTrackListVirtualization.shouldHydratePlaylistMemoryForPlayback(trackCount)
            // This is the inverse of useCache, so the stored-playlist fallback below runs only on
            // the cache path.
            val fullPlaylistLoaded = !useCache
            // Progress starts at the number of tracks already known; with 50 known, it starts at
            // 50 rather than 0.
            val expansionProgress = ExpansionState().apply {
                this.value = displayTracks.size
            }
            // Pages are pushed during the fetch only when there is a seed to extend and
            // progressive expansion is on; otherwise the result is used only after fetchWithCache
            // returns.
            val expansionListener = if (queueSeed != null && expandProgressively) {
                PageExpansionCollector(
                    startIndex,
                    expansionProgress,
                    trackCount,
                    token,
                    playbackUi,
                    playGeneration,
                    playlistId,
                    playbackController,
                    backendApi,
                    trackTransform,
                    queueSeed,
                    sourceId,
                    forceRefresh,
                    markLoading
                )
            } else {
                null
            }
            // Pages are 200 tracks each; the page count and the track cap come from trackCount
            // and, for the cap, startIndex.
            val fetched = repository.fetchWithCache(
                playlistId,
                200,
                PlaylistTrackListVirtualization.playbackQueuePageCount(trackCount),
                PlaylistTrackListVirtualization.playbackQueueMaxTracks(trackCount, startIndex),
                useCache,
                expansionListener
            )
            // A null result or one no longer than the current list is ignored, so the list never
            // shrinks.
            if (fetched != null && fetched.size > displayTracks.size) {
                displayTracks = fetched
            }
            // Fall back to the stored playlist when paging did not deliver every track
            if (!fullPlaylistLoaded && displayTracks.size < trackCount) {
                // The stale check runs before reading the first emission of the stored flow, so
                // that read can reflect a refresh.
                repository.refreshPlaylistIfStale(playlistId)
                val stored: List<TrackItem> = repository.newCoverStore(playlistId).first()
                // The stored copy replaces the list only if it is strictly longer; with 120
                // fetched and 120 stored, the fetched list stays.
                if (stored.size > displayTracks.size) {
                    displayTracks = stored
                }
            }
        }
        // fullQueue takes precedence: a seeded request with fullQueue set is still logged as
        // "full_mix".
        val expandReason = when {
            fullQueue -> "full_mix"
            queueSeed == null -> "full_set"
            else -> "expand"
        }
        loadExpandedTracks(
            token,
            playlistId,
            trackCount,
            playbackController,
            backendApi,
            trackTransform,
            playGeneration,
            playbackUi,
            startIndex,
            queueSeed,
            sourceId,
            forceRefresh,
            markLoading,
            displayTracks,
            expandReason
        )
    }

    companion object {
        /**
         * Each pass calls this, and a pass whose token is outdated is logged and ends without
         * touching the queue.
         */
        internal suspend fun loadExpandedTracks(
            token: Int,
            playlistId: String,
            trackCount: Int,
            playbackController: PlaybackController,
            backendApi: BackendApi,
            trackTransform: Function1<Any?, Any?>,
            playGeneration: StateHolder<Int>,
            playbackUi: PlaybackUiState,
            startIndex: Int,
            queueSeed: QueueEntry?,
            sourceId: String,
            forceRefresh: Boolean,
            markLoading: Function0<Unit>,
            tracks: List<TrackItem>,
            reason: String
        ) {
            // Track normalization runs on the Default dispatcher, away from the main thread.
            val normalized: List<TrackItem> = withContext(Dispatchers.Default) {
                QueueTrackResolver(tracks, backendApi, playbackController, trackTransform).run()
            }
            // A newer playback request has replaced this one
            if (token != MediaResolver.getIntValue(playGeneration)) {
                // The -1 and "cancelled" mark this log entry as a superseded pass, with the
                // current queue size for comparison.
                QueueResultLog.logQueueResult(playlistId, token, tracks.size, normalized.size, trackCount, -1, "cancelled", playbackController.getQueue().size, true)
                return
            }
            if (normalized.isEmpty()) {
                // An empty quick pass is not warned about, because run always makes a later pass.
                if (reason != "expand_quick") {
                    AppLogger.warnMessage(
                        "PlaylistPlayback",
                        "play_empty_queue | playlistId=${playlistId.take(8)} token=$token source=${tracks.size}"
                    )
                }
            } else {
                // The queue update runs on Main and gets both the source and the normalized lists,
                // with the reason that tells the passes apart.
                withContext(Dispatchers.Main) {
                    ExpandQueueAction(
                        token,
                        playlistId,
                        tracks,
                        normalized,
                        trackCount,
                        playbackController,
                        playbackUi,
                        startIndex,
                        queueSeed,
                        sourceId,
                        forceRefresh,
                        markLoading,
                        reason,
                        playGeneration
                    ).run()
                }
            }
        }
    }
}
