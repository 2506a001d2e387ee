package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi

/**
 * ActionRunner2 kind 0, the home favourites shortcut: its body is PlayFavoritesCoroutine (the
 * favourites playlist played through the player, then onDone; a failure told through the
 * screen's notices).
 */
class LibraryActionCoroutine(
    private val store: LibraryStore,
    private val offline: OfflineStore,
    private val session: AuthSessionManager,
    private val api: BackendApi,
    private val player: PlaybackController,
    private val notices: SessionLock,
    private val onDone: Function0<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        PlayFavoritesCoroutine(store, offline, session, api, player, notices) { onDone.invoke() }.invoke(scope)
}
