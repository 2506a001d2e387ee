package unnamed

import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchType

// The album lookups of fetchAlbumResults (SearchResults.kt): first the albums found by the item's
// own title on its provider, then, while fewer than three came back, those found by the query on
// every provider. A failed request gives no albums.

suspend fun fetchPrimaryAlbums(api: BackendApi, item: SearchItem): List<SearchItem> =
    runCatching { api.search(item.title, SearchType.Albums, 6, 0, null, item.provider).items }.getOrElse { emptyList() }

suspend fun fetchFallbackAlbums(api: BackendApi, item: SearchItem, query: String): List<SearchItem> =
    runCatching { api.search(query.ifBlank { item.title }, SearchType.Albums, 6, 0).items }.getOrElse { emptyList() }
