/*
 * Reads the album's tracks and the string map from the two states and passes them to
 * playAlbumTrack, together with the playback, backend, catalog and storefront dependencies, the
 * config's cache mode, and a title built from the Russian word for album plus albumTitle.
 */
package unnamed

import music.aoi.shared.api.BackendApi

internal class AlbumSearchJob(
    private val limit: Int,
    private val session: AlbumTrackRef,
    private val queueState: PlaybackController,
    private val backendApi: BackendApi,
    private val catalog: LibraryStore,
    private val storefront: String,
    private val config: ClientConfig,
    private val albumTitle: String,
    private val provider: () -> Any?,
    private val itemsState: wm4<Any?>,
    private val mapState: wm4<Any?>,
    private val sourceId: String,
    private val contextState: wm4<Any?>
) {
    suspend fun run() {
        // The casts assume itemsState holds an AlbumState and mapState a String-to-String map; any
        // other value throws ClassCastException before playAlbumTrack runs.
        val tracks = (itemsState.value as AlbumState).tracks
        val map = mapState.value as Map<String, String>
        playAlbumTrack(
            tracks,
            map,
            limit,
            session,
            queueState,
            backendApi,
            catalog,
            storefront,
            config.cacheMode,
            "Альбом: $albumTitle",
            LambdaDispatcher3(itemsState, sourceId, 29) as (List<AlbumGroup>) -> Unit,
            Callback4(contextState, 14),
            { provider() }
        )
    }

}
