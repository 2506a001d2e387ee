/*
 * Wraps one AuthSessionManager call on name as a suspend function of a CoroutineScope. Kind 0
 * saves name as the token; any other kind passes it to setVisibility. The scope is not used.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class NamedResumeTask(
    private val kind: Byte,
    private val host: AuthSessionManager,
    private val name: String,
) : suspend (CoroutineScope) -> Unit {
    /** As DeferredActionRunner launches it: the continuation is the launch's own. */
    constructor(host: AuthSessionManager, name: String, continuation: Continuation<*>?, kind: Byte) : this(kind, host, name)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind.toInt()) {
            0 -> host.saveToken(name)
            else -> host.setVisibility(name)
        }
    }
}
