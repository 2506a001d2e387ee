package unnamed
import kotlinx.coroutines.CoroutineScope

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.aoi.shared.api.BackendApi

// Plays the favorites playlist; UI callbacks are posted to the main dispatcher.
class PlayFavoritesCoroutine(
    private val repository: LibraryStore,
    private val playerState: OfflineStore,
    private val appScope: AuthSessionManager,
    private val api: BackendApi,
    private val settings: PlaybackController,
    private val callback: SessionLock,
    private val onDone: () -> Unit
) : CoroutineBody() {

    override suspend fun CoroutineScope.run() {
        runCatching {
            // Use the first playable pin as the favorites playlist id (fall back to "fav").
            val favorites = repository.getFavoritesSource().await()
            val local = favorites.firstOrNull { it.isPlayable }
            val playlistId = local?.id ?: "fav"
            // With no playable pin the expected count is 0, so the network is never asked and only
            // the local "fav" copy is read.
            val pinnedCount = local?.position ?: 0
            // Prefer the local copy; ask the network only when it holds fewer tracks than the pin expects.
            var tracks: List<TrackEntry> = repository.newCoverStore(playlistId).await()
            if (tracks.size < pinnedCount) {
                val remote = repository.loadTracks(playlist = playlistId)
                // A null or empty network answer keeps the local list instead of replacing it.
                if (!remote.isNullOrEmpty()) {
                    tracks = remote
                }
            }
            // Reached when both the local copy and the network gave nothing, or when no network
            // check ran.
            if (tracks.isEmpty()) {
                // Nothing cached yet: sync the playlist, then read the local copy again.
                repository.refreshPlaylistIfStale(playlistId)
                tracks = repository.newCoverStore(playlistId).await()
            }
            val downloadedIds = playerState.downloadedIds.await()
            val localSource = { trackId: String ->
                if (trackId in downloadedIds) playerState.localPath(trackId) else appScope.cachedPath(trackId)
            }
            // Tracks that resolve to no stream are dropped, so items can be shorter than tracks.
            val items = tracks.mapNotNull { track ->
                track.toLibraryTrack().resolveStream(
                    api,
                    settings.playbackState,
                    localSource,
                )
            }
            if (items.isEmpty()) {
                withContext(Dispatchers.Main) { callback.error("no favorites") }
                // Leaves run, so onDone is never called and the failure branch does not run.
                return
            }
            withContext(Dispatchers.Main) {
                settings.playLivePlaylist(items, "favorites:$playlistId", 0)
                onDone()
            }
        }.onFailure {
            Log.e("AoiApp", "play_favorites_failed", it)
            withContext(Dispatchers.Main) { callback.error("unable to play favorites") }
        }
    }
}
