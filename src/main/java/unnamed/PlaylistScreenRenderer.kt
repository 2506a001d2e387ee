package unnamed

import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi

/**
 * The playlist screen's helpers. trackKey is the key a row is selected under: the playlist item's
 * own id, so the same track added twice gives two rows; a row without one is keyed by its track id.
 */
object PlaylistScreenRenderer {
    @JvmStatic
    fun trackKey(track: TrackEntry): String = track.itemId ?: track.id

    /** The selection with key added, or taken out when it was in. */
    @JvmStatic
    fun toggleSelection(key: String, selected: Set<String>): Set<String> = if (key in selected) selected - key else selected + key

    /**
     * A playlist track as a queue entry (AppActionCoroutine2's default body maps a list with it):
     * its library track with its stream at the player's quality, the remote lookup tried first
     * (TrackInfo.resolveStream); null when it has none.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun resolveTrackLink(api: music.aoi.shared.api.BackendApi, player: PlaybackController, remote: Function1<*, *>?, item: TrackItem): QueueEntry? =
        item.toLibraryTrack().resolveStream(api, player.streamSettings(), remote as ((String) -> String?)?)

    /** The streaming services the app matches tracks on (FileListState's keys); a track tap reads it and does not use it. */
    @JvmField
    val streamingProviders: List<String> = FileListState.entries.map { it.key }

    /**
     * A tap on a playlist's track outside selection (ReorderTask): the list's tracks are queued, each
     * with its stream as the player's quality resolves it, from the tapped one, under the playlist's
     * [title] and [playlistId]; then [onStarted] runs. Worked out from its caller; the other
     * arguments it is handed (scope, states, store, positions, the source tag) are not needed for it.
     */
    @JvmStatic
    fun startTrackClickPlayback(
        playlistId: String, playback: PlaybackController, onStarted: Function0<*>, scope: CoroutineScope,
        tracksState: MutableState<*>, api: BackendApi, onOpen: Function1<*, *>, flag: Boolean, store: LibraryStore,
        entry: TrackItem, tracks: List<*>, position: Int, title: String, index: Int, nextPosition: Int?, source: String,
    ) {
        val items = tracks.filterIsInstance<TrackItem>()
        val resolved = items.map { it.toLibraryTrack().resolveStream(api, playback.playbackState, null) }
        val entries = resolved.filterNotNull()
        if (entries.isEmpty()) return
        val tapped = items.indexOfFirst { it === entry }
        val start = if (tapped >= 0) resolved.take(tapped).count { it != null }.coerceAtMost(entries.size - 1)
            else entries.indexOfFirst { it.track.id == entry.id }.coerceAtLeast(0)
        playback.setQueue(entries, start, title, playlistId, true, 0L, false)
        onStarted.invoke()
    }
}
