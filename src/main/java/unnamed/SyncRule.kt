package unnamed

import kotlin.coroutines.Continuation

/**
 * The backend client's answer to a refused token (BackendApiFactory's onUnauthorized, DispatchLambda3
 * kinds 1 and 6): true asks for the request again. It holds no session to renew, so it answers false.
 */
class SyncRule(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (String?) -> Boolean {
    override suspend fun invoke(staleBearer: String?): Boolean = false
}
