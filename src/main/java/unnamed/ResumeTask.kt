package unnamed

import kotlin.coroutines.Continuation

/** The name DeferredActionRunnable launches this task by (kind 5: SuspendActionCoroutine(session, colour mode, null, 0), ResumeTask's values in order). */
typealias SuspendActionCoroutine = ResumeTask

class ResumeTask(
    private val kind: Byte,
    private val host: AuthSessionManager,
    private val payload: ColorMode,
) : suspend (Any?) -> Unit {
    /** As DeferredActionRunnable launches it: the continuation is the launch's own. */
    constructor(host: AuthSessionManager, payload: ColorMode, continuation: Continuation<*>?, kind: Byte) : this(kind, host, payload)

    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        // Kind 0 stores the app's colour preset; any other kind the lyrics palette.
        when (kind.toInt()) {
            0 -> host.setColorMode(payload)
            else -> host.setLyricsPalette(payload)
        }
    }
}
