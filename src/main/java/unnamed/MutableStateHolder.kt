package unnamed

import kotlin.coroutines.Continuation

/**
 * DeferredActionRunnable kind 7's session job (kind 19), launched with the session alone before that
 * kind clears its state. No line builds that kind or tells what the job does, so it holds what it
 * is handed and has no body.
 */
class MutableStateHolder(
    @JvmField val manager: AuthSessionManager,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("No body for MutableStateHolder kind $kind")
}
