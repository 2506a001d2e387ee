/*
 * Resolves the album's tracks through resolveMissingItems, writes a changed list back into
 * trackPlaybackItems and SearchCache, maps each track to one playable item and queues those items
 * with playSearchResults. Both mode branches run the same steps and differ only in the final
 * playSearchResults call and the failure text. On success onDone runs; on failure a message goes
 * into messageState and onDone is not called.
 */
package unnamed

import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

/**
 * Fills in the album's missing tracks, caches the result and starts playback of the album.
 * Mode 0 plays the album in order, any other mode shuffles it.
 */
suspend fun AlbumQueueCoroutine(
    albumQuery: String,
    api: BackendApi,
    libraryStore: LibraryStore,
    clientConfig: ClientConfig,
    playbackController: PlaybackController,
    title: String,
    onDone: () -> Unit,
    trackPlaybackItems: MutableValue<Any?>,
    trackMap: ReadableState<Any?>,
    albumKey: String,
    messageState: MutableValue<Any?>,
    mode: Byte
) {
    when (mode) {
        0.toByte() -> {
            val list = resolveMissingItems(
                (trackPlaybackItems.value as AlbumState).tracks,
                trackMap.value as Map<String?, String?>,
                albumQuery,
                api,
                libraryStore,
                clientConfig.cacheMode
            )
            // This compares references, not contents: state and cache are updated only when
            // resolveMissingItems hands back a different list object, so a new list with equal
            // contents still counts as a change.
            if (list !== (trackPlaybackItems.value as AlbumState).tracks) {
                trackPlaybackItems.value = AlbumState.withTracks(trackPlaybackItems.value as AlbumState, list)
                val searchItem: SearchItem? = (trackPlaybackItems.value as AlbumState).album
                if (searchItem != null) {
                    // The cache entry is written only when the album metadata is present; without
                    // it the updated state is kept but nothing is cached under albumKey.
                    SearchCache.put(albumKey, AlbumCacheEntry(searchItem, list, "full", false))
                }
            }
            // The result keeps the order and length of list: each track becomes one item chosen by
            // pickPreferredItem, given the trackMap entry for the track's key (possibly null), the
            // track's items and its primary item.
            val items = list.map { albumTrack ->
                pickPreferredItem((trackMap.value as Map<*, *>)[albumTrack.key] as String?, albumTrack.items, albumTrack.primaryItem)
            }
            val label = "Альбом: " + title
            // The items are copied into a new ArrayList and started from index 0; the Boolean
            // result decides between onDone and the failure message.
            if (ArrayList(items).playSearchResults(playbackController, api, label, 0)) {
                onDone()
            } else {
                messageState.value = "Не удалось собрать очередь альбома."
            }
        }

        else -> {
            // The shuffled branch repeats the resolve, store, cache and mapping steps of the
            // ordered branch unchanged.
            val list = resolveMissingItems(
                (trackPlaybackItems.value as AlbumState).tracks,
                trackMap.value as Map<String?, String?>,
                albumQuery,
                api,
                libraryStore,
                clientConfig.cacheMode
            )
            if (list !== (trackPlaybackItems.value as AlbumState).tracks) {
                trackPlaybackItems.value = AlbumState.withTracks(trackPlaybackItems.value as AlbumState, list)
                val searchItem: SearchItem? = (trackPlaybackItems.value as AlbumState).album
                if (searchItem != null) {
                    SearchCache.put(albumKey, AlbumCacheEntry(searchItem, list, "full", false))
                }
            }
            val items = list.map { albumTrack ->
                pickPreferredItem((trackMap.value as Map<*, *>)[albumTrack.key] as String?, albumTrack.items, albumTrack.primaryItem)
            }
            val label = "Альбом: " + title
            // The shuffled branch passes 16 where the ordered branch passes 48: it gives autoplay, whose
            // value is lost (true is taken); playSearchResults reads it nowhere.
            if (ArrayList(items).playSearchResults(playbackController, api, label, 0, true)) {
                onDone()
            } else {
                messageState.value = "Не удалось перемешать альбом."
            }
        }
    }
}
