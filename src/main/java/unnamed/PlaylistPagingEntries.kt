package unnamed

import music.aoi.shared.api.PlaylistItemDto

/*
 * The playlist paging database's steps for one track (PlaylistPagingCleaner) and for a page
 * (PlaylistPageLoader3), worked out from those callers, the DAO's queries and the row's columns.
 */

/** The DAO's database, where its queries run (hu1.O). */
val PlaylistTrackStore.db: Storage get() = repository

/** Deletes the playlist's rows of the track with this id (BackendCall kind 7). */
suspend fun PlaylistTrackStore.deleteEntry(playlistId: String, trackId: String) {
    repository.perform(false, true) { connection -> BackendCall(playlistId, trackId, 7).invoke(connection) }
}

/**
 * Before a track goes to the top of a playlist, its earlier rows there are deleted: those with its
 * id as track or stream id (BackendCall kind 8), and those with its ISRC (kind 9).
 */
suspend fun LibraryStore.prependEntry(dao: PlaylistTrackStore, playlistId: String, entity: TrackItem) {
    dao.repository.perform(false, true) { connection -> BackendCall(playlistId, entity.id, 8).invoke(connection) }
    val isrc = entity.isrc
    if (!isrc.isNullOrBlank()) {
        dao.repository.perform(false, true) { connection -> BackendCall(playlistId, isrc, 9).invoke(connection) }
    }
}

/** The playlist_paged_tracks row of a track at sortOrder in the playlist (the columns toLocalPlaylistItem reads back). */
fun LibraryStore.Companion.createItem(entity: TrackItem, playlistId: String, sortOrder: Int): PlaylistKeysEntry =
    PlaylistKeysEntry(
        sortOrder, entity.addedAt.takeIf { it > 0L } ?: System.currentTimeMillis(), entity.durationSeconds, playlistId,
        entity.itemId ?: entity.id, entity.id, entity.title, entity.artist, entity.album, entity.isrc, entity.albumId,
        entity.streamUrl, entity.qualityLabel, entity.provider, entity.artworkUrl, entity.explicit, entity.unavailable,
    )

/** A page item as its playlist_paged_tracks row (the row of the track toLocalPlaylistItem makes of it). */
fun PlaylistItemDto.toDomainPlaylistItem(playlistId: String): PlaylistKeysEntry =
    LibraryStore.createItem(toLocalPlaylistItem(playlistId), playlistId, sortOrder)

/** replace as Kotlin callers suspend on it (the DAO's own form takes the lowered continuation): deleteEntry. */
suspend fun PlaylistTrackStore.replace(playlistId: String, trackId: String) = deleteEntry(playlistId, trackId)

/** update as Kotlin callers suspend on it: the playlist's rows with the id as track or stream id deleted (BackendCall kind 8). */
suspend fun PlaylistTrackStore.update(playlistId: String, trackId: String) {
    repository.perform(false, true) { connection -> BackendCall(playlistId, trackId, 8).invoke(connection) }
}
