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
        // Both casts throw if the states hold other types.
        val tracks = (itemsState.value as AlbumState).tracks
        val map = mapState.value as Map<String, *>
        // limit is passed as the track index, and the context title is the album title with a
        // fixed prefix.
        launchTrack(
            tracks = tracks,
            trackMap = map,
            trackIndex = limit,
            track = session,
            queueState = queueState,
            backendApi = backendApi,
            catalog = catalog,
            storefront = storefront,
            backend = config.cacheMode,
            title = "Альбом: $albumTitle",
            onError = LambdaDispatcher3(itemsState, sourceId, 29),
            onSuccess = Callback4(contextState, 14),
            onCacheLoading = provider
        )
    }

}
