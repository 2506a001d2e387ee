package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** An event of a session's event flow, as StateDispatcher kind 1 collects it. */
open class SessionEvent

/** A session event that carries a command: its argument and id. */
class SessionCommandEvent(@JvmField val argument: Any?, @JvmField val id: Any?) : SessionEvent()

/** What runs a session's commands: the scope they are launched in. */
class SessionActions(@JvmField val scope: CoroutineScope)

/** One command of a session, launched in its actions' scope; nothing in the first commit tells what it does, so it ends at once. */
class SessionCommandTask(
    @JvmField val actions: SessionActions,
    @JvmField val argument: Any?,
    @JvmField val id: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
