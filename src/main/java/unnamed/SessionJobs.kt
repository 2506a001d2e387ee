package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// ActionRunner3 kinds 4-6: session jobs launched on the AuthSessionManager (kind 4 after it resets
// its counter, kinds 5 and 6 with the value they are handed). No line builds those kinds or tells
// what the jobs do, so each holds what it is handed and has no body.

/** The value ActionRunner3 kind 5 hands its session job; nothing reads its members. */
class JobInput

/** The value ActionRunner3 kind 6 hands its session job; nothing reads its members. */
class JobOptions

/** ActionRunner3 kind 4's session job (kind 20). */
class SessionJob(@JvmField val manager: AuthSessionManager, continuation: Continuation<*>?, @JvmField val kind: Byte) : CoroutineBody() {
    override suspend fun CoroutineScope.run(): Unit = throw UnsupportedOperationException("No body for SessionJob kind $kind")
}

/** ActionRunner3 kinds 5 and 6's session job (kinds 15 and 13), with the value handed to it. */
class SessionActionJob(
    @JvmField val manager: AuthSessionManager, @JvmField val value: Any?, continuation: Continuation<*>?, @JvmField val kind: Byte,
) : CoroutineBody() {
    override suspend fun CoroutineScope.run(): Unit = throw UnsupportedOperationException("No body for SessionActionJob kind $kind")
}
