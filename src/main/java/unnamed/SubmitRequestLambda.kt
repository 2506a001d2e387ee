/*
 * Puts every argument, backendApi included, into one ResolveLyricsCoroutine and hands it to
 * CoroutineActiveCheck.runScoped, doing no other work itself.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi

private suspend fun CoroutineScope.submitRequest(session: TrackInfo2, accountId: Long, device: String, device2: String, cardType: Long, accent: ResultCallback7, hintColor: Set<*>, cardData: TrackMetadataRepository, format: String, carrierId: String, type: Int?,
        backendApi: BackendApi, callback: AlbumInfo, listener: ShuffleSetting) {
    // Arguments are passed in parameter order, so a new parameter must be added in both places.
    CoroutineActiveCheck.runScoped(ResolveLyricsCoroutine(session, accountId, device, device2, cardType, accent, hintColor, cardData, format, carrierId, type, backendApi, callback, listener))
}
