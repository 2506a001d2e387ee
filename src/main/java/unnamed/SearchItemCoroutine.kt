package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

/**
 * PreviewImportTask variant 0's launched block (a group's item, its target playlist, the loading
 * and error states, then onDone). No line builds that variant or tells what the block does with
 * them, so it holds what it is handed and has no body.
 */
class SearchItemCoroutine(
    @JvmField val group: SearchKey, @JvmField val playback: PlaybackController, @JvmField val api: BackendApi,
    @JvmField val item: SearchItem, @JvmField val onDone: Function0<*>, @JvmField val loading: MutableState<*>,
    @JvmField val targetPlaylistId: String?, @JvmField val config: ClientConfig, @JvmField val store: LibraryStore,
    @JvmField val error: MutableState<*>, continuation: Continuation<*>?,
) : CoroutineBody() {
    override suspend fun CoroutineScope.run(): Unit = throw UnsupportedOperationException("No body for SearchItemCoroutine")
}
