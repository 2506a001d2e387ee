/*
 * Pages through a playlist's backend items, resolves stream URLs against the album cache and feeds
 * each page into the artwork cache, and separately restarts offline downloads.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.delay
import music.aoi.shared.api.BackendApi

class PlaylistArtworkSync(
  private val repository: LibraryStore,
  private val playlistId: String,
) {

  suspend fun sync() {
    // Always 8, which already lies within 5..10.
    val pageSize = 8.coerceIn(5, 10)
    var cursor: String? = null

    try {
      while (true) {
        // A failed page fetch is logged and ends the loop instead of throwing.
        val data = runCatching {
          repository.backendApi.libraryPlaylistItemsPage(playlistId, cursor, pageSize)
        }.onFailure {
          Log.w(
            "AoiPlaylistArtworkSync",
            "backfill_failed playlist=$playlistId cursor=${cursor.orEmpty()} error=${it.message.orEmpty()}",
          )
        }.getOrNull() ?: break

        val mapped = data.items
          .map { it.toLocalPlaylistItem(playlistId) }
          .map { item -> item.withResolvedStreamUrl(repository.albumCache) }

        if (mapped.isNotEmpty()) {
          repository.syncArtworkCache(mapped)
        }

        // A blank or missing next cursor ends paging even when hasMore is true.
        cursor = data.nextCursor?.trim()?.ifBlank { null }
        if (!data.hasMore || cursor == null) break
        delay(120L)
      }
    } finally {
      // Clears this playlist's job entry however the loop ends.
      repository.artworkJobs.remove(playlistId)
    }
  }

  suspend fun enqueueDownloads(
    target: OfflineStore, limit: Int,
    api: BackendApi, primaryState: wm4<Any?>,
    secondaryState: wm4<Any?>,
  ) {
    target.cancelAllDownloads()
    MusicUiUtils.enqueueOfflineDownloads(repository, playlistId, limit, target, api, primaryState, secondaryState)
  }
}
