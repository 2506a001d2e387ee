package unnamed

import androidx.compose.runtime.MutableState
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

/**
 * Треки альбома для `SearchItem`. Сначала берёт уже загруженные треки из состояния,
 * иначе запрашивает альбом через `fetchAlbum` и сохраняет ответ в кэш.
 */

internal suspend fun searchResults(track: AlbumGroup, item: SearchItem, text: String, settings: ClientConfig, libraryStore: LibraryStore, api: BackendApi, cachedAlbums: MutableState<Map<String, SearchCacheEntry>>): List<SearchItem> {
    // Если треки альбома уже есть в состоянии — отдаём их без запроса.
    cachedAlbums.value[track.key]?.let { entry ->
        val cachedItems = entry.items
        // An empty cached list counts as a miss and falls through to fetchAlbum.
        if (cachedItems.isNotEmpty()) {
            return cachedItems.map { ref -> findBestItem(ref, null) }
        }
    }

    val cacheMode = settings.cacheMode
    // cacheMode is part of the key, so each mode is stored separately.
    val key = SearchRepository.buildLoadKey(item.title, item.firstSubtitlePart(text), item.provider, item.providerId, cacheMode)

    val response = fetchAlbum(item.title, item.firstSubtitlePart(text), item.artworkUrl, item.provider, item.providerId, item.platformLinks, libraryStore, api, cacheMode, key)
    // Ответ сохраняется в кэш под ключом запроса.
    SearchCache.put(key, response)

    // Same mapping as the cached path, so both return the same shape.
    return response.items.map { ref -> findBestItem(ref, null) }
}
