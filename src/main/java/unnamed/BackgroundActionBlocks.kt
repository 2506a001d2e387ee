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
 * The multi-kind coroutine BackgroundAction (kind 5), DeferredActionRunner (kind 18),
 * OfflineBatchCancelReceiver (kind 24) and ChannelFlowCollector2 (kinds 15, 16) build with their
 * own values. Written: kind 5 (BackgroundAction mode 2): the session's settings are synced to the
 * backend (AuthSessionManager.retrySettingsSync, without its first wait), then onDone runs; the
 * offline store and navigator it is also handed are not told a use. The other kinds' bodies are
 * not in the first commit.
 */
class SettingsSyncApplier(
    private val first: Any?, @Suppress("unused") private val second: Any?, @Suppress("unused") private val third: Any?,
    private val fourth: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val kind: Byte,
) : CoroutineBody() {
    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, kind: Byte) : this(first, second, third, null, continuation, kind)

    override suspend fun CoroutineScope.run() {
        when (kind.toInt()) {
            5 -> {
                (first as AuthSessionManager).retrySettingsSync(true)
                (fourth as Function0<*>).invoke()
            }
            else -> throw IllegalStateException("No body for kind $kind")
        }
    }
}
