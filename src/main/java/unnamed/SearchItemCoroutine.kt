package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

/**
 * PreviewImportTask variant 0's launched block, the album card's Микс: the album's tracks (searchResults, as its
 * В плейлист takes them: the group, the item, the query, the config, the store, the api and the card's track cache)
 * play shuffled from a random one, as a playlist's Микс plays, then onDone runs; none playable, the card shows its
 * error state (its cache entry's error) with its retry.
 */
class SearchItemCoroutine(
    @JvmField val group: SearchKey, @JvmField val playback: PlaybackController, @JvmField val api: BackendApi,
    @JvmField val item: SearchItem, @JvmField val onDone: Function0<*>, @JvmField val cache: MutableState<*>,
    @JvmField val query: String, @JvmField val config: ClientConfig, @JvmField val store: LibraryStore,
    @JvmField val error: MutableState<*>, continuation: Continuation<*>?,
) : CoroutineBody() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun CoroutineScope.run() {
        val cache = cache as androidx.compose.runtime.MutableState<Map<String, SearchCacheEntry>>
        val entries = runCatching { searchResults(group as AlbumGroup, item, query, config, store, api, cache) }
            .getOrDefault(emptyList()).mapNotNull { it.resolveSearchStream(api, playback.streamQuality()) }
        if (entries.isEmpty()) {
            cache.value = cache.value + (group.id to SearchCacheEntry(error = "Не удалось запустить трек."))
            return
        }
        playback.setQueue(entries, entries.indices.random(), "Альбом: ${item.title} • микс", null, true, 0L, true)
        onDone.invoke()
    }
}
