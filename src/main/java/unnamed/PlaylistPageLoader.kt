/*
 * Handles playlist page data: a store read that takes one of two paths, a write that saves one
 * fetched page and its next cursor, and a 1500 ms timed block with a conditional follow-up.
 */
package unnamed

import music.aoi.shared.api.PlaylistItemsPageResponseDto

private suspend fun j81.loadPlaylistPages(
    store: gn1
): Any? {
    val readBlock = em1(store, null, 0)
    val entries = z as List<*>?
    // Without pending entries the data is read directly, otherwise under the store's lock
    val data = if (entries == null || entries.isEmpty()) {
        store.g(false, readBlock)
    } else {
        store.c().b(hm1(store, readBlock, this, null))
    }
    return store.h.c(data as ml1)
}

private suspend fun PlaylistPageLoader2.loadPage(
    loadType: gu3,
    items: PlaylistItemsPageResponseDto
) {
    // A refresh first clears the playlist's stored items and cursor rows so the new page replaces
    // them; other load types append.
    if (loadType == gu3.REFRESH) {
        itemDao.deleteByPlaylist(playlistId)
        syncDao.deleteByPlaylist(playlistId)
    }
    itemDao.insertAll(items.items.map {
        PlaylistItemMapper.toEntity(it, playlistId)
    })
    syncDao.upsert(
        PlaylistPageEntry(
            playlistId = playlistId,
            nextOffset = items.nextCursor,
            updatedAt = System.currentTimeMillis()
        )
    )
}

private suspend fun ol1.runDelayed(
    mode: bn4,
    handler: vg7
) {
    try {
        kotlinx.coroutines.withTimeout(1500L, ug7(this, null, 0))
    } finally {
        // Runs whether the block finishes, fails or times out, except in PreventUserInput mode.
        if (mode != bn4.PreventUserInput) {
            handler.a()
        }
    }
}
