/*
 * Chooses among three searches by mode: 0 runs TrackSearchCoroutine through runInScope, 1 calls
 * enrichedSearch with 0x1770, and every other mode runs a plain track search.
 */
package unnamed

import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchType

internal suspend fun SearchCoroutine2(api: BackendApi, query: String, videoId: String, mode: Byte): Any? = when (mode) {
    0.toByte() -> {
        runInScope(TrackSearchCoroutine(api, query, videoId, null, 2))
    }

    0x01.toByte() -> {
        api.enrichedSearch(query, videoId, 0x1770)
    }

    else -> {
        api.search(query, SearchType.Tracks, 0, 0, videoId, null)
    }
}
