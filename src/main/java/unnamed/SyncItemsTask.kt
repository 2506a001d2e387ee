package unnamed

import kotlinx.coroutines.flow.first
import music.aoi.shared.api.BackendApi

class SyncItemsTask(
    val localItem: TrackInfo2?,
    val name: String?,
    val enabled: Boolean,
    val pending: MutableSet<String>,
    val context: AuthSessionManager,
    val sync: OfflineStore,
    val api: BackendApi,
) {
    suspend fun run() {
        val item = localItem
        if (item == null || name == null || !enabled || pending.contains(item.id)) return
        val profileState = context.getOfflineSettings()
        val profile = profileState.first()
        if (!profile.autoDownloadFavorites || !context.isPlanActive()) return
        // The id is marked pending before enqueuing, so a repeat call for the same item returns at
        // the check above or here.
        if (!pending.add(item.id)) return
        sync.enqueueTrack(item,  api, true)
    }
}
