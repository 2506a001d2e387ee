package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The state updates at the end of a playlist pull-to-refresh (PlaylistRefreshFinishListener):
 * the refresh indicator goes off and the stored refresh job is forgotten, so the next pull can
 * start a new one.
 */
class RefreshFinishCoroutine(
    private val elapsedMs: Long,
    private val refreshState: wm4<Any?>,
    private val statusState: wm4<Any?>,
    private val resultState: wm4<Any?>,
) : suspend (CoroutineScope) -> Unit {
    constructor(elapsedMs: Long, refreshState: wm4<Any?>, statusState: wm4<Any?>, resultState: wm4<Any?>, completion: Continuation<*>?) :
        this(elapsedMs, refreshState, statusState, resultState)

    override suspend fun invoke(scope: CoroutineScope) {
        refreshState.value = false
        resultState.value = null
    }
}
