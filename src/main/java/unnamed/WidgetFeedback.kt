package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import music.aoi.shared.api.StreamFeedbackEventDto
import music.aoi.shared.api.StreamFeedbackInputDto

/**
 * The widget's like and dislike (WidgetCommandReceiver, through PlaybackController.requestStream and
 * refreshCurrentItem), worked out from the player's own: the like is the favourite toggle of
 * ActionRunner2 kind 2 over the library the player tracks, the dislike the first commit's
 * AppUpdateJob.saveTrack (kept among the disliked tracks, out of the favourites, the player moves on) and
 * the "disliked" stream feedback AppTaskLambda kind 15 sends. Nothing happens without a current track (or a
 * library with a favourites playlist, or a backend); a failed request changes nothing.
 */
internal object WidgetFeedback {
    /** The like toggled; once the store holds it, the widgets show it. */
    fun toggleFavorite(player: PlaybackController) {
        republishAfter(toggleFavorite(player.historyTracker ?: return, player.getCurrentTrack() ?: return), player)
    }

    /** Once [job] (a like's work on the store) is through, the widgets show the player's track again (the player's own hearts). */
    fun republishAfter(job: Job?, player: PlaybackController) {
        job?.invokeOnCompletion { player.mainHandler.post(player::publishWidgetState) }
    }

    /** The track into or out of the store's favourites playlist (the player screen's like too): the store's work, or null for none. */
    fun toggleFavorite(store: LibraryStore, track: TrackInfo): Job? {
        val favoritesId = store.playlistsFlow.value.firstOrNull { isFavorites(it) }?.id ?: return null
        val match = track.findLocalMatch(favoritesId, store.tracksFlow.value)
        return if (match != null) {
            LibraryStore.updateSelection(store, favoritesId, null, match.id, track.album, 16)
        } else {
            val entry = track.toTrackEntry(favoritesId) ?: return null
            LibraryStore.updateSelection(store, favoritesId, entry, null, null, 24)
        }
    }

    /** Whether the player's track is in the favourites of the library the player tracks (the widget's heart). */
    fun isLiked(player: PlaybackController): Boolean {
        val store = player.historyTracker ?: return false
        val track = player.getCurrentTrack() ?: return false
        val favoritesId = store.playlistsFlow.value.firstOrNull { isFavorites(it) }?.id ?: return false
        return track.findLocalMatch(favoritesId, store.tracksFlow.value) != null
    }

    fun dislike(player: PlaybackController) {
        val track = player.getCurrentTrack() ?: return
        val position = player.activePlayer.currentPosition
        val library = player.historyTracker
        player.ioScope.launch {
            AppUpdateJob.saveTrack(player, track, library?.playlistsFlow?.value?.firstOrNull { isFavorites(it) }?.id, library, true)
            val api = player.backendApi ?: return@launch
            runCatching { api.streamFeedback(StreamFeedbackInputDto(track.id, StreamFeedbackEventDto.Disliked.apiValue, positionMs = position)) }
        }
    }
}
