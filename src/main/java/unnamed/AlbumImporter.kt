@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchPlatformLink

/**
 * An album's tracks for the import screen (ImportTracksAction kind 1), as its lowered call gives
 * them: the album page's load (BuildAlbumKey.fetchAlbum) for the item's title, provider id, artwork
 * and artist on the platform, cached under label; the collector sees the album as soon as it is
 * known (none when mask bit 10 is set).
 */
object AlbumImporter {
    @JvmStatic fun importAlbum(
        title: String, subtitle: String, artworkUrl: String?, provider: String?, providerId: String?,
        platformLinks: List<SearchPlatformLink>, store: LibraryStore, api: BackendApi, client: CacheMode, label: String,
        resultCollector: ((AlbumState) -> Unit)?, continuation: Continuation<*>, mask: Int,
    ): Any? = callWith(continuation) {
        BuildAlbumKey.fetchAlbum(
            title, providerId ?: platformLinks.firstOrNull()?.id ?: "", artworkUrl.orEmpty(), subtitle, "", store, api, client,
            label, if (mask and 1024 != 0 || resultCollector == null) { _ -> } else resultCollector,
        )
    }
}
