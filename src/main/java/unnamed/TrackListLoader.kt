/*
 * Gathers a playlist's tracks and enqueues them for offline download, then clears the loading flag
 * and sets a result message. Tracks come from cachedState when useFlow is set. Otherwise they come
 * from listState, refreshed from the repository when that list is empty or shorter than minCount.
 * An empty result sets a fixed message and stops before anything is enqueued.
 */
package unnamed

import music.aoi.shared.api.BackendApi

class TrackListLoader(
    private val useFlow: Boolean,
    private val minCount: Int,
    private val repository: LibraryStore,
    private val playlistRef: PlaylistEntry,
    private val downloader: OfflineStore,
    private val api: BackendApi,
    private val cachedState: ReadableState<Any?>,
    private val listState: wm4<Any?>,
    private val loadingFlag: wm4<Any?>,
    private val messageState: wm4<Any?>
) {
    suspend fun load() {
        val cfg = PlaylistScreenRenderer.streamingProviders
        val value: List<TrackItem> = if (useFlow) {
            cachedState.value as List<TrackItem>
        } else {
            // With minCount 0, only an empty list triggers a fetch; with minCount 50 and 30 stored
            // tracks, a fetch also runs.
            if ((listState.value as List<TrackItem>).isEmpty() || (minCount > 0 && (listState.value as List<TrackItem>).size < minCount)) {
                val fetched = repository.fetchPlaylists(playlistRef.id, minCount) as List<TrackItem>

                // The longer list wins, and a tie goes to the fetched list: stored 30 with fetched
                // 30 keeps the fetched list, while fetched 25 keeps the stored one.
                if ((listState.value as List<TrackItem>).size <= fetched.size) fetched else (listState.value as List<TrackItem>)
            } else {
                listState.value as List<TrackItem>
            }
        }

        if (value.isEmpty()) {
            loadingFlag.value =false
            messageState.value = "В плейлисте пока нет треков для скачивания."
            return
        }

        // Each track is converted with toLibraryTrack before the whole batch is handed to the
        // downloader together with the api.
        val list = ArrayList<Any>(CollectionUtils2.collectionSizeOrDefault(value, 10))
        val it = value.iterator()
        while (it.hasNext()) {
            val cast = it.next()
            list.add((cast as TrackItem).toLibraryTrack())
        }
        val nm = list as List<Any>

        val nm2 = downloader.enqueueBatch(nm as ArrayList<TrackInfo2>, api)
        loadingFlag.value =false
        // The loading flag is cleared only after enqueueBatch returns, and the message is built
        // from its result.
        messageState.value = CommonUtils.describeQueueResult(nm2) as Any?
    }
}
