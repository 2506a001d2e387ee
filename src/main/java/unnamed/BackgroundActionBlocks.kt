package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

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
 * offline store and navigator it is also handed are not told a use. Kinds 15 and 16 are Compose
 * Foundation's DraggableNode blocks: 15 the drag block its DraggableState runs (each step of the drag
 * moves the state by the step along the node's axis), 16 the launched onDragStopped (the velocity along
 * the axis). Kind 24 (the offline batch cancelled, its work and notifications already gone): the
 * batch's queued and downloading rows are removed (the offline DAO's deletePendingDownloads, which
 * nothing else calls), then the broadcast is finished and its scope ends. The other kinds' bodies
 * are not in the first commit.
 */
class SettingsSyncApplier(
    private val first: Any?, private val second: Any?, private val third: Any?,
    private val fourth: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val kind: Byte,
) : suspend (Any?) -> Unit {
    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, kind: Byte) : this(first, second, third, null, continuation, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (kind.toInt()) {
            5 -> {
                (first as AuthSessionManager).retrySettingsSync(true)
                (fourth as Function0<*>).invoke()
            }
            15 -> (first as suspend ((DragDelta) -> Unit) -> Unit).invoke { delta ->
                (receiver as DragScope).dragBy(alongAxis(delta.value, third as Mode))
            }
            16 -> ((first as ChannelFlowCollector2).eventHandler as suspend (CoroutineScope, Float) -> Unit)
                .invoke(receiver as CoroutineScope, alongAxis((second as DragStopped).velocity, third as Mode))
            24 -> try {
                com.talvador.music.data.offline.OfflineDownloadsDatabase.getInstance(first as android.content.Context).offlineTrackDao().deletePendingDownloads()
            } finally {
                (second as android.content.BroadcastReceiver.PendingResult).finish()
                (third as CoroutineScope).cancel()
            }
            else -> throw IllegalStateException("No body for kind $kind")
        }
    }
}

/** The part of a packed two-float value (x's bits high, y's low) along the axis. */
private fun alongAxis(packed: Long, axis: Mode): Float =
    Float.fromBits((if (axis == Mode.Vertical) packed else packed ushr 32).toInt())
