package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Launched blocks of BackgroundAction's modes whose bodies are not in the first commit, worked
// out from what each captures.

/** Mode 1 (the home screen's stream card): starts "Мой поток" through AoiTaskLambda.startStream, whose values it captures. */
class BackendPlaybackTask(
    private val api: music.aoi.shared.api.BackendApi, private val player: PlaybackController, private val onDone: Function0<*>,
    private val lock: SessionLock, private val scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : CoroutineBody() {
    override suspend fun CoroutineScope.run() {
        AoiTaskLambda.startStream(api, player, { onDone.invoke() }, lock, scope)
    }
}

/**
 * Mode 2 (kind 5): the session's settings are synced to the backend (AuthSessionManager.retrySettingsSync,
 * without its first wait), then onDone runs. The offline store and navigator it is handed are not told a use.
 */
class SettingsSyncApplier(
    private val session: AuthSessionManager, @Suppress("unused") private val offlineStore: OfflineStore,
    @Suppress("unused") private val navigator: Navigator, private val onDone: Function0<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, @Suppress("unused") private val kind: Byte,
) : CoroutineBody() {
    override suspend fun CoroutineScope.run() {
        session.retrySettingsSync(true)
        onDone.invoke()
    }
}
