package unnamed

import music.aoi.shared.api.BackendApi

/**
 * Plays a list of playlist tracks (worked out from its callers: LoadCollectionJob, which hands it a
 * playlist's tracks, the tapped index and the playlist id, and its frame ContinuationState): each
 * track with its stream at the player's quality (as a playlist track tap queues them), the queue
 * started at the tapped one (shuffled when asked) under the playlist id; then onSuccess runs. With no
 * playable track nothing is queued (as a track tap does); a failure to queue is shown through onError.
 */
object PlaybackLauncher {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "RedundantSuspendModifier")
    suspend fun play(
        tracks: List<*>?, index: Int, shuffle: Boolean, playlistId: String?, api: BackendApi?, player: PlaybackController?,
        onSuccess: Function0<*>?, onError: Function1<*, *>?,
    ) {
        val show = onError as ((Throwable) -> Any?)?
        try {
            val items = tracks.orEmpty().filterIsInstance<TrackItem>()
            val tapped = items.getOrNull(index)
            val entries = items.mapNotNull { it.toLibraryTrack().resolveStream(api!!, player!!.playbackState, null) }
            if (entries.isEmpty()) return
            val start = entries.indexOfFirst { it.track.id == tapped?.id }.coerceAtLeast(0)
            player!!.setQueue(entries, start, null, playlistId, true, 0L, shuffle)
            onSuccess?.invoke()
        } catch (e: Exception) {
            show?.invoke(e)
        }
    }
}
