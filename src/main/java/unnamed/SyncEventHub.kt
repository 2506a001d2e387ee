package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import music.aoi.shared.api.BackendApi

/**
 * Where the sync events StreamActionCoroutine kind 2 listens to come from. Nothing in the first
 * commit implements it.
 */
interface SyncEventHub {
    val events: Flow<Any?>
}

/** The store kind 2's playlist sync writes to. Nothing in the first commit implements it. */
interface PlaylistSyncStore

/**
 * Handles each sync event of kind 2 with the player, the backend and the playlist store. What it
 * does with an event nothing in the first commit tells: it keeps its values and takes the event.
 */
class SyncEventCollector(
    @JvmField val controller: PlaybackController,
    @JvmField val scope: CoroutineScope,
    @JvmField val api: BackendApi,
    @JvmField val store: PlaylistSyncStore,
    @JvmField val syncScope: CoroutineScope,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
