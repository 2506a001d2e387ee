/*
 * Starts playback of an artist's track through playAlbumTrack. Kind only decides where the album
 * groups and the string map come from and which Callback4 is built. Every other argument is
 * shared, including the session's cache mode and a label made of a fixed prefix plus the artist
 * name.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import music.aoi.shared.api.BackendApi

class ArtistLoadCoroutine(
    private val kind: Byte,
    private val index: Int,
    private val loader: AlbumGroup,
    private val playbackState: PlaybackController,
    private val api: BackendApi,
    private val options: LibraryStore,
    private val name: String,
    private val session: ClientConfig,
    private val callback: Function0<Unit>,
    private val queueState: wm4<Any?>,
    private val rangeState: wm4<Any?>,
    private val payload: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Kind 0 reads groups from queueState's artist state and the map from rangeState, and
        // wraps payload with 16. Any other kind reads groups from payload and the map from
        // queueState, and wraps rangeState with 2.
        when (kind.toInt()) {
            0 -> playAlbumTrack(
                (queueState.value as CatalogArtistState).trackGroups as List<AlbumGroup>,
                rangeState.value as Map<String, String>,
                index,
                loader,
                playbackState,
                api,
                options,
                name,
                session.cacheMode,
                "Исполнитель: " + name,
                null,
                Callback4(payload as wm4<Any?>, 16),
                callback
            )

            else -> playAlbumTrack(
                payload as List<AlbumGroup>,
                queueState.value as Map<String, String>,
                index,
                loader,
                playbackState,
                api,
                options,
                name,
                session.cacheMode,
                "Исполнитель: " + name,
                null,
                Callback4(rangeState, 2),
                callback
            )
        }
    }
}
